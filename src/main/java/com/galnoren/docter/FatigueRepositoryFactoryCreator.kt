package com.galnoren.docter

import unnamed.FatigueRepository
import unnamed.FatigueRepositoryFactory
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object FatigueRepositoryFactoryCreator : TypeInput<FatigueRepositoryFactory>(1), SuspendFunction<Scope<*>, FatigueRepositoryFactory> {
    override fun invoke(scope: Scope<*>): FatigueRepositoryFactory {
        // Resolves a FatigueRepository from the scope's container on every call. A failed resolve
        // is not caught and reaches the caller.
        return FatigueRepositoryFactory(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(FatigueRepositoryTypeToken().capturedType()), FatigueRepository::class.java), null))
    }
}

package com.galnoren.docter

import unnamed.Scope
import unnamed.StartRepository
import unnamed.StartRepositoryFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object StartRepositoryFactoryCreator : TypeInput<StartRepositoryFactory>(1), SuspendFunction<Scope<*>, StartRepositoryFactory> {
    override fun invoke(scope: Scope<*>): StartRepositoryFactory {
        // Resolves a StartRepository from the scope's container on every call. A failed resolve is
        // not caught and reaches the caller.
        return StartRepositoryFactory(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(StartRepositoryTypeToken().capturedType()), StartRepository::class.java), null))
    }
}

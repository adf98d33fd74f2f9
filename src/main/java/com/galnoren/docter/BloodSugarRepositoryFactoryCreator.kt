package com.galnoren.docter

import unnamed.BloodSugarRepository
import unnamed.BloodSugarRepositoryFactory
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object BloodSugarRepositoryFactoryCreator : TypeInput<BloodSugarRepositoryFactory>(1), SuspendFunction<Scope<*>, BloodSugarRepositoryFactory> {
    override fun invoke(scope: Scope<*>): BloodSugarRepositoryFactory {
        // Resolves a BloodSugarRepository from the scope's container on every call. Nothing here
        // catches a failed resolve, so it reaches the caller.
        return BloodSugarRepositoryFactory(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(BloodSugarRepositoryTypeToken().capturedType()), BloodSugarRepository::class.java), null))
    }
}

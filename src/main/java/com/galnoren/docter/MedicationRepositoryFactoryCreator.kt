package com.galnoren.docter

import unnamed.MedicationRepository
import unnamed.MedicationRepositoryFactory
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object MedicationRepositoryFactoryCreator : TypeInput<MedicationRepositoryFactory>(1), SuspendFunction<Scope<*>, MedicationRepositoryFactory> {
    override fun invoke(scope: Scope<*>): MedicationRepositoryFactory {
        // Resolves a MedicationRepository from the scope's container on every call. A failed
        // resolve is not caught here and reaches the caller.
        return MedicationRepositoryFactory(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(MedicationRepositoryTypeToken().capturedType()), MedicationRepository::class.java), null))
    }
}

package com.galnoren.docter

import unnamed.MedicationRepository
import unnamed.MedicationRepositoryProvider
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object MedicationRepositoryProviderCreator : TypeInput<MedicationRepositoryProvider>(1), SuspendFunction<Scope<*>, MedicationRepositoryProvider> {
    override fun invoke(scope: Scope<*>): MedicationRepositoryProvider {
        // Resolves a MedicationRepository through the nested token on every call. A failed resolve
        // is not caught and propagates to the caller.
        return MedicationRepositoryProvider(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(MedicationRepositoryNestedTypeToken().capturedType()), MedicationRepository::class.java), null))
    }
}

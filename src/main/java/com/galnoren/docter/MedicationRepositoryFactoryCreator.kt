/*
 * Builds a MedicationRepositoryFactory around one MedicationRepository resolved from the scope.
 * UnscopedMedicationRepositoryFactoryProvider passes this object to FactoryBeanFactory as its
 * creator.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MedicationRepository
import unnamed.MedicationRepositoryFactory
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object MedicationRepositoryFactoryCreator : TypeInput<MedicationRepositoryFactory>(1), Function1<Scope<*>, MedicationRepositoryFactory> {
    override fun invoke(scope: Scope<*>): MedicationRepositoryFactory {
        // A new token instance is made on every invoke call.
        return MedicationRepositoryFactory(scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryTypeToken().superType), MedicationRepository::class.java), null))
    }
}

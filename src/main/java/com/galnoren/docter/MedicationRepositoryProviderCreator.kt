/*
 * Builds a MedicationRepositoryProvider from one MedicationRepository in the scope. Its key uses
 * the nested token class, while the factory creator uses MedicationRepositoryTypeToken for the
 * same type.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MedicationRepository
import unnamed.MedicationRepositoryProvider
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object MedicationRepositoryProviderCreator : TypeInput<MedicationRepositoryProvider>(1), Function1<Scope<*>, MedicationRepositoryProvider> {
    override fun invoke(scope: Scope<*>): MedicationRepositoryProvider {
        return MedicationRepositoryProvider(scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryNestedTypeToken().superType), MedicationRepository::class.java), null))
    }
}

/*
 * Builds a SymptomViewModel by resolving its single SymptomRepository dependency from the binding
 * scope.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.SymptomRepository
import unnamed.SymptomViewModel
import unnamed.TypeTokenWrapper

// Builds a SymptomViewModel from the resolved SymptomRepository.
object SymptomViewModelFactory : Function1<BindingScope<out Any>, SymptomViewModel> {
    /**
     * The lookup uses a separate TypeRef from SymptomRepositoryBinding's, but both capture
     * SymptomRepository; the second Instance argument is null.
     */
    override fun invoke(scope: BindingScope<out Any>): SymptomViewModel =
        SymptomViewModel(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(SymptomViewModelDepRepositoryTypeRef().superType),
                    SymptomRepository::class.java
                ),
                null)
        )
}

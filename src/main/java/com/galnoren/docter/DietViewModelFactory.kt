/*
 * Builds a DietViewModel by resolving its one DietRepository dependency from the binding scope.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.DietRepository
import unnamed.DietViewModel
import unnamed.TypeTokenWrapper

// Builds a DietViewModel from the resolved DietRepository.
object DietViewModelFactory : Function1<BindingScope<out Any>, DietViewModel> {
    /**
     * The token pairs the captured generic type with DietRepository's raw class; the second
     * Instance argument is null.
     */
    override fun invoke(scope: BindingScope<out Any>): DietViewModel =
        DietViewModel(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(DietViewModelDepRepositoryTypeRef().superType),
                    DietRepository::class.java
                ),
                null)
        )
}

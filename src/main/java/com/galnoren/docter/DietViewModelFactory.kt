package com.galnoren.docter

import unnamed.BindingScope
import unnamed.DietRepository
import unnamed.DietViewModel
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a DietViewModel from the resolved DietRepository.
object DietViewModelFactory : SuspendFunction<BindingScope<out Any>, DietViewModel> {
    /**
     * Each call builds a new DietViewModel. The DietRepository comes from the scope's resolver.
     */
    override fun invoke(scope: BindingScope<out Any>): DietViewModel =
        DietViewModel(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(DietViewModelDepRepositoryTypeRef().capturedType()),
                    DietRepository::class.java
                ),
                null)
        )
}

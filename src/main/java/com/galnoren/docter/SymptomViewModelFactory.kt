package com.galnoren.docter

import unnamed.BindingScope
import unnamed.SuspendFunction
import unnamed.SymptomRepository
import unnamed.SymptomViewModel
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a SymptomViewModel from the resolved SymptomRepository.
object SymptomViewModelFactory : SuspendFunction<BindingScope<out Any>, SymptomViewModel> {
    /**
     * Each call builds a new SymptomViewModel around the SymptomRepository resolved from the
     * scope.
     */
    override fun invoke(scope: BindingScope<out Any>): SymptomViewModel =
        SymptomViewModel(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(SymptomViewModelDepRepositoryTypeRef().capturedType()),
                    SymptomRepository::class.java
                ),
                null)
        )
}

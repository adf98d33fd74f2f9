package com.galnoren.docter

import unnamed.BindingScope
import unnamed.MemberCentreRepository
import unnamed.MemberCentreViewModel
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a MemberCentreViewModel from the resolved MemberCentreRepository.
object MemberCentreViewModelFactory : SuspendFunction<BindingScope<out Any>, MemberCentreViewModel> {
    /**
     * Each call builds a new MemberCentreViewModel around the MemberCentreRepository resolved from
     * the scope.
     */
    override fun invoke(scope: BindingScope<out Any>): MemberCentreViewModel =
        MemberCentreViewModel(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(MemberCentreViewModelDepRepositoryTypeRef().capturedType()),
                    MemberCentreRepository::class.java
                ),
                null)
        )
}

package com.galnoren.docter

import unnamed.BindingScope
import unnamed.MemberCentrePageViewModel
import unnamed.MemberCentreRepository
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a MemberCentrePageViewModel from the resolved MemberCentreRepository.
object MemberCentrePageViewModelFactory : SuspendFunction<BindingScope<out Any>, MemberCentrePageViewModel> {
    /**
     * Each call builds a new MemberCentrePageViewModel around the MemberCentreRepository resolved
     * from the scope.
     */
    override fun invoke(scope: BindingScope<out Any>): MemberCentrePageViewModel =
        MemberCentrePageViewModel(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(MemberCentrePageViewModelDepRepositoryTypeRef().capturedType()),
                    MemberCentreRepository::class.java
                ),
                null)
        )
}

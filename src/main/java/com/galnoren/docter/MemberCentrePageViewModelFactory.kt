/*
 * Builds a MemberCentrePageViewModel by resolving its single MemberCentreRepository dependency
 * from the binding scope.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.MemberCentrePageViewModel
import unnamed.MemberCentreRepository
import unnamed.TypeTokenWrapper

// Builds a MemberCentrePageViewModel from the resolved MemberCentreRepository.
object MemberCentrePageViewModelFactory : Function1<BindingScope<out Any>, MemberCentrePageViewModel> {
    /**
     * The token uses its own dependency TypeRef, separate from MemberCentreViewModelFactory's
     * though both capture MemberCentreRepository; the second Instance argument is null.
     */
    override fun invoke(scope: BindingScope<out Any>): MemberCentrePageViewModel =
        MemberCentrePageViewModel(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(MemberCentrePageViewModelDepRepositoryTypeRef().superType),
                    MemberCentreRepository::class.java
                ),
                null)
        )
}

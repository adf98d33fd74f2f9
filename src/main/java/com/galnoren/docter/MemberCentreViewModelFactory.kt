/*
 * Builds a MemberCentreViewModel by resolving its single MemberCentreRepository dependency from
 * the binding scope.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.MemberCentreRepository
import unnamed.MemberCentreViewModel
import unnamed.TypeTokenWrapper

// Builds a MemberCentreViewModel from the resolved MemberCentreRepository.
object MemberCentreViewModelFactory : Function1<BindingScope<out Any>, MemberCentreViewModel> {
    /**
     * The token pairs the captured type with MemberCentreRepository's raw class; the second
     * Instance argument is null.
     */
    override fun invoke(scope: BindingScope<out Any>): MemberCentreViewModel =
        MemberCentreViewModel(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(MemberCentreViewModelDepRepositoryTypeRef().superType),
                    MemberCentreRepository::class.java
                ),
                null)
        )
}

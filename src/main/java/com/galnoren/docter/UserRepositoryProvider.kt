/*
 * Creates a new MemberCentreViewModelFactory for UserRepositoryDefinition's Provider binding from
 * one resolved MemberCentreRepository.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.MemberCentreRepository
import unnamed.MemberCentreViewModelFactory
import unnamed.TypeTokenWrapper

object UserRepositoryProvider : Lambda<MemberCentreViewModelFactory>(1),
    (NoArgBindingDI<out Any>) -> MemberCentreViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): MemberCentreViewModelFactory {
        // Untagged lookup keyed by UserApiToken, for the same MemberCentreRepository type
        // SyncRepositoryProvider resolves through SyncApiToken.
        val repository: MemberCentreRepository =
            provider.Instance(TypeTokenWrapper(typeToken(UserApiToken().superType), MemberCentreRepository::class.java), null)

        return MemberCentreViewModelFactory(repository)
    }
}

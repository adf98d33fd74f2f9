package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MemberCentreRepository
import unnamed.MemberCentreViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object UserRepositoryProvider : qv1<MemberCentreViewModelFactory>(1),
    m31<lg2<out Any>, MemberCentreViewModelFactory> {
    /**
     * Needs only a MemberCentreRepository; each call builds a new MemberCentreViewModelFactory
     * around the instance the lookup returns.
     */
    override fun invoke(provider: lg2<out Any>): MemberCentreViewModelFactory {
        val repository: MemberCentreRepository =
            provider.Instance(h51(typeToken(UserApiToken().superType), MemberCentreRepository::class.java), null)

        return MemberCentreViewModelFactory(repository)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.MemberCentreViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new MemberCentreViewModelFactory is created by UserRepositoryProvider on every request.
class UserRepositoryDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, MemberCentreViewModelFactory>>(0), k31<i30<*, *, MemberCentreViewModelFactory>> {
    override fun invoke(): i30<*, *, MemberCentreViewModelFactory> {
        // Viewing spec as a DI.BindBuilder compiles only because DI.Builder is a DI.BindBuilder. tu2 gets just b(), while
        // the en3 definitions also pass c() and h().
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = UserRepositoryProvider
        return tu2(
            bindBuilder.contextType,
            h51(typeToken(UserRepositoryTypeToken().superType), MemberCentreViewModelFactory::class.java),
            creator
        )
    }
}

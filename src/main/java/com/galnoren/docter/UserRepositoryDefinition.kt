package com.galnoren.docter

import unnamed.MemberCentreViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new MemberCentreViewModelFactory is created by UserRepositoryProvider on every request.
class UserRepositoryDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, MemberCentreViewModelFactory>>(0), k31<i30<*, *, MemberCentreViewModelFactory>> {
    override fun d(): i30<*, *, MemberCentreViewModelFactory> {
        // Viewing spec as f30.a compiles only because f30.g is an f30.a. tu2 gets just b(), while
        // the en3 definitions also pass c() and h().
        val bindBuilder: f30.a = spec
        val creator = UserRepositoryProvider
        return tu2(
            bindBuilder.b(),
            h51(kb4.d(UserRepositoryTypeToken().a()), MemberCentreViewModelFactory::class.java),
            creator
        )
    }
}

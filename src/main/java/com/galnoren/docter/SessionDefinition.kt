package com.galnoren.docter

import unnamed.MicrolifeSync
import unnamed.en3
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1

// Singleton binding for MicrolifeSync, created once by SessionModuleProvider.
class SessionDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, MicrolifeSync>>(0), k31<i30<*, *, MicrolifeSync>> {
    override fun d(): i30<*, *, MicrolifeSync> {
        val creator = SessionModuleProvider
        // Same argument layout as AppDatabaseDefinition: spec's c(), b() and h(), then the key,
        // null, true and the creator object.
        return en3(
            spec.c(), spec.b(), spec.h(),
            h51(kb4.d(SessionTypeToken().a()), MicrolifeSync::class.java),
            null, true, creator
        )
    }
}

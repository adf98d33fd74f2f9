package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.MicrolifeSync
import unnamed.en3
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1

// Singleton binding for MicrolifeSync, created once by SessionModuleProvider.
class SessionDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, MicrolifeSync>>(0), k31<i30<*, *, MicrolifeSync>> {
    override fun invoke(): i30<*, *, MicrolifeSync> {
        val creator = SessionModuleProvider
        // Same argument layout as AppDatabaseDefinition: spec's c(), b() and h(), then the key,
        // null, true and the creator object.
        return en3(
            spec.scope, spec.contextType, spec.explicitContext,
            h51(typeToken(SessionTypeToken().superType), MicrolifeSync::class.java),
            null, true, creator
        )
    }
}

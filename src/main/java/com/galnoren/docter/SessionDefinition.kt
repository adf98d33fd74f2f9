/*
 * Builds the MicrolifeSync singleton binding from the Kodein builder's scope, context type and
 * explicit-context flag, keyed by SessionTypeToken.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.MicrolifeSync
import unnamed.TypeTokenWrapper

// Singleton binding for MicrolifeSync, created once by SessionModuleProvider.
class SessionDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, MicrolifeSync>>(0), () -> DIBinding<*, *, MicrolifeSync> {
    override fun invoke(): DIBinding<*, *, MicrolifeSync> {
        val creator = SessionModuleProvider
        // null keeps Kodein's default reference maker; true asks for synchronized creation, so
        // SessionModuleProvider is not rerun for later requests.
        return Singleton(
            spec.scope, spec.contextType, spec.explicitContext,
            TypeTokenWrapper(typeToken(SessionTypeToken().superType), MicrolifeSync::class.java),
            null, true, creator
        )
    }
}

/*
 * Builds the BloodSugarBleClient singleton binding from the Kodein builder's scope, context type
 * and explicit-context flag, keyed by AuthTypeToken.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.BloodSugarBleClient
import unnamed.TypeTokenWrapper

// Singleton binding for BloodSugarBleClient, created once by AuthProvider.
class AuthDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, BloodSugarBleClient>>(0), () -> DIBinding<*, *, BloodSugarBleClient> {
    override fun invoke(): DIBinding<*, *, BloodSugarBleClient> {
        val creator = AuthProvider
        // null keeps Kodein's default reference maker; true asks for synchronized creation, so
        // AuthProvider's five lookups are not repeated for later requests.
        return Singleton(
            spec.scope, spec.contextType, spec.explicitContext,
            TypeTokenWrapper(typeToken(AuthTypeToken().superType), BloodSugarBleClient::class.java),
            null, true, creator
        )
    }
}

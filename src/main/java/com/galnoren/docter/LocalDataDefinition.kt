/*
 * Builds the TemperatureRepository singleton binding from the Kodein builder's scope, context type
 * and explicit-context flag, keyed by LocalDataTypeToken.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.TemperatureRepository
import unnamed.TypeTokenWrapper

// Singleton binding for TemperatureRepository, created once by LocalDataProvider.
class LocalDataDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, TemperatureRepository>>(0), () -> DIBinding<*, *, TemperatureRepository> {
    override fun invoke(): DIBinding<*, *, TemperatureRepository> {
        val creator = LocalDataProvider
        // null keeps Kodein's default reference maker; true asks for synchronized creation, so
        // LocalDataProvider is not run again for later requests.
        return Singleton(
            spec.scope, spec.contextType, spec.explicitContext,
            TypeTokenWrapper(typeToken(LocalDataTypeToken().superType), TemperatureRepository::class.java),
            null, true, creator
        )
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.TemperatureRepository
import unnamed.en3
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1

// Singleton binding for TemperatureRepository, created once by LocalDataProvider.
class LocalDataDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, TemperatureRepository>>(0), k31<i30<*, *, TemperatureRepository>> {
    override fun invoke(): i30<*, *, TemperatureRepository> {
        val creator = LocalDataProvider
        // Passes spec's c(), b() and h() by position, then the key, null, true and
        // LocalDataProvider as creator.
        return en3(
            spec.scope, spec.contextType, spec.explicitContext,
            h51(typeToken(LocalDataTypeToken().superType), TemperatureRepository::class.java),
            null, true, creator
        )
    }
}

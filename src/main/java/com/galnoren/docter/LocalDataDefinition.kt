package com.galnoren.docter

import unnamed.TemperatureRepository
import unnamed.en3
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1

// Singleton binding for TemperatureRepository, created once by LocalDataProvider.
class LocalDataDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, TemperatureRepository>>(0), k31<i30<*, *, TemperatureRepository>> {
    override fun d(): i30<*, *, TemperatureRepository> {
        val creator = LocalDataProvider
        // Passes spec's c(), b() and h() by position, then the key, null, true and
        // LocalDataProvider as creator.
        return en3(
            spec.c(), spec.b(), spec.h(),
            h51(kb4.d(LocalDataTypeToken().a()), TemperatureRepository::class.java),
            null, true, creator
        )
    }
}

package com.galnoren.docter

import unnamed.BloodSugarBleClient
import unnamed.en3
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1

// Singleton binding for BloodSugarBleClient, created once by AuthProvider.
class AuthDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, BloodSugarBleClient>>(0), k31<i30<*, *, BloodSugarBleClient>> {
    override fun d(): i30<*, *, BloodSugarBleClient> {
        val creator = AuthProvider
        // Passes spec's c(), b() and h() by position, then the key, null, true and the field-less
        // AuthProvider object as creator.
        return en3(
            spec.c(), spec.b(), spec.h(),
            h51(kb4.d(AuthTypeToken().a()), BloodSugarBleClient::class.java),
            null, true, creator
        )
    }
}

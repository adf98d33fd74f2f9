package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BloodSugarBleClient
import unnamed.en3
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1

// Singleton binding for BloodSugarBleClient, created once by AuthProvider.
class AuthDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, BloodSugarBleClient>>(0), k31<i30<*, *, BloodSugarBleClient>> {
    override fun invoke(): i30<*, *, BloodSugarBleClient> {
        val creator = AuthProvider
        // Passes spec's c(), b() and h() by position, then the key, null, true and the field-less
        // AuthProvider object as creator.
        return en3(
            spec.scope, spec.contextType, spec.explicitContext,
            h51(typeToken(AuthTypeToken().superType), BloodSugarBleClient::class.java),
            null, true, creator
        )
    }
}

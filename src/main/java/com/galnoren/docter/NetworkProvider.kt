package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.PreferenceStore
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object NetworkProvider : qv1<PreferenceStore>(1), m31<lg2<out Any>, PreferenceStore> {
    /**
     * The parameter is named singleton but serves only to reach g(), as in the other providers.
     */
    override fun invoke(singleton: lg2<out Any>): PreferenceStore {
        val context: Context =
            singleton.Instance(h51(typeToken(NetworkContextToken().superType), Context::class.java), null)

        return PreferenceStore(context)
    }
}

package com.galnoren.docter

import android.content.Context
import unnamed.PreferenceStore
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object NetworkProvider : qv1<PreferenceStore>(1), m31<lg2<out Any>, PreferenceStore> {
    /**
     * The parameter is named singleton but serves only to reach g(), as in the other providers.
     */
    override fun k(singleton: lg2<out Any>): PreferenceStore {
        val context: Context =
            singleton.g().e(h51(kb4.d(NetworkContextToken().a()), Context::class.java), null)

        return PreferenceStore(context)
    }
}

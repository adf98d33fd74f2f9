package com.galnoren.docter

import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BloodSugarBleClient
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object AuthProvider : qv1<BloodSugarBleClient>(1), m31<lg2<out Any>, BloodSugarBleClient> {
    /**
     * Resolves the same five types as SessionModuleProvider, but through its own Auth token
     * classes rather than the Session ones. All five are fetched from provider.g() before
     * BloodSugarBleClient is constructed.
     */
    override fun k(provider: lg2<out Any>): BloodSugarBleClient {
        val context: Context =
            provider.g().e(h51(kb4.d(AuthContextToken().a()), Context::class.java), null)
        val resourceHelper: ResourceHelper =
            provider.g().e(h51(kb4.d(AuthPrefsToken().a()), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.g().e(h51(kb4.d(AuthNetworkToken().a()), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.g().e(h51(kb4.d(AuthDatabaseToken().a()), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.g().e(h51(kb4.d(AuthDaoToken().a()), ApiService::class.java), null)

        return BloodSugarBleClient(
            context,
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BloodSugarBleClient
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object AuthProvider : qv1<BloodSugarBleClient>(1), m31<lg2<out Any>, BloodSugarBleClient> {
    /**
     * Resolves the same five types as SessionModuleProvider, but through its own Auth token
     * classes rather than the Session ones. All five are fetched from provider.g() before
     * BloodSugarBleClient is constructed.
     */
    override fun invoke(provider: lg2<out Any>): BloodSugarBleClient {
        val context: Context =
            provider.Instance(h51(typeToken(AuthContextToken().superType), Context::class.java), null)
        val resourceHelper: ResourceHelper =
            provider.Instance(h51(typeToken(AuthPrefsToken().superType), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.Instance(h51(typeToken(AuthNetworkToken().superType), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.Instance(h51(typeToken(AuthDatabaseToken().superType), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.Instance(h51(typeToken(AuthDaoToken().superType), ApiService::class.java), null)

        return BloodSugarBleClient(
            context,
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

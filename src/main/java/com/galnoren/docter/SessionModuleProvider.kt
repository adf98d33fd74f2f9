package com.galnoren.docter

import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.MicrolifeSync
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SessionModuleProvider : qv1<MicrolifeSync>(1), m31<lg2<out Any>, MicrolifeSync> {
    /**
     * Resolves five dependencies one after another from provider.g(). Each lookup uses its own
     * Session token class with the matching Class object, and all five are fetched before
     * MicrolifeSync is constructed.
     */
    override fun k(provider: lg2<out Any>): MicrolifeSync {
        val context: Context =
            provider.g().e(h51(kb4.d(SessionContextToken().a()), Context::class.java), null)
        val resourceHelper: ResourceHelper =
            provider.g().e(h51(kb4.d(SessionPrefsToken().a()), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.g().e(h51(kb4.d(SessionNetworkToken().a()), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.g().e(h51(kb4.d(SessionDatabaseToken().a()), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.g().e(h51(kb4.d(SessionDaoToken().a()), ApiService::class.java), null)

        return MicrolifeSync(
            context,
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

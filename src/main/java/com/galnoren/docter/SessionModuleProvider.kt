package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.MicrolifeSync
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SessionModuleProvider : qv1<MicrolifeSync>(1), m31<lg2<out Any>, MicrolifeSync> {
    /**
     * Resolves five dependencies one after another from provider.g(). Each lookup uses its own
     * Session token class with the matching Class object, and all five are fetched before
     * MicrolifeSync is constructed.
     */
    override fun invoke(provider: lg2<out Any>): MicrolifeSync {
        val context: Context =
            provider.Instance(h51(typeToken(SessionContextToken().superType), Context::class.java), null)
        val resourceHelper: ResourceHelper =
            provider.Instance(h51(typeToken(SessionPrefsToken().superType), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.Instance(h51(typeToken(SessionNetworkToken().superType), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.Instance(h51(typeToken(SessionDatabaseToken().superType), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.Instance(h51(typeToken(SessionDaoToken().superType), ApiService::class.java), null)

        return MicrolifeSync(
            context,
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

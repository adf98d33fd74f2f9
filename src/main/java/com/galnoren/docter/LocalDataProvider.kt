package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TemperatureRepository
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object LocalDataProvider : qv1<TemperatureRepository>(1), m31<lg2<out Any>, TemperatureRepository> {
    /**
     * Unlike SessionModuleProvider and AuthProvider, this resolves no Context.
     * TemperatureRepository takes four dependencies, and each is looked up from provider.g() with
     * a Local token before construction.
     */
    override fun invoke(provider: lg2<out Any>): TemperatureRepository {
        val resourceHelper: ResourceHelper =
            provider.Instance(h51(typeToken(LocalPrefsToken().superType), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.Instance(h51(typeToken(LocalNetworkToken().superType), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.Instance(h51(typeToken(LocalDatabaseToken().superType), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.Instance(h51(typeToken(LocalDaoToken().superType), ApiService::class.java), null)

        return TemperatureRepository(
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

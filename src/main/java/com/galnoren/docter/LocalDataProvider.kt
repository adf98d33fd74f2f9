package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TemperatureRepository
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object LocalDataProvider : qv1<TemperatureRepository>(1), m31<lg2<out Any>, TemperatureRepository> {
    /**
     * Unlike SessionModuleProvider and AuthProvider, this resolves no Context.
     * TemperatureRepository takes four dependencies, and each is looked up from provider.g() with
     * a Local token before construction.
     */
    override fun k(provider: lg2<out Any>): TemperatureRepository {
        val resourceHelper: ResourceHelper =
            provider.g().e(h51(kb4.d(LocalPrefsToken().a()), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.g().e(h51(kb4.d(LocalNetworkToken().a()), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.g().e(h51(kb4.d(LocalDatabaseToken().a()), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.g().e(h51(kb4.d(LocalDaoToken().a()), ApiService::class.java), null)

        return TemperatureRepository(
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

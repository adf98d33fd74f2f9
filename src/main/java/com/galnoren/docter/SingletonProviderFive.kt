package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ActiveKcalRepository
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SingletonProviderFive : qv1<ActiveKcalRepository>(1), m31<lg2<out Any>, ActiveKcalRepository> {
    override fun k(singleton: lg2<out Any>): ActiveKcalRepository {
        // Resolves four dependencies in constructor order: ResourceHelper, PreferenceStore,
        // AppDatabase, ApiService. Each token carries the type named beside it, whatever the
        // token's own name says.
        return ActiveKcalRepository(
            singleton.g().e(h51(kb4.d(ServiceTypeToken().a()), ResourceHelper::class.java), null),
            singleton.g().e(h51(kb4.d(RepositoryTypeToken().a()), PreferenceStore::class.java), null),
            singleton.g().e(h51(kb4.d(DatabaseTypeToken().a()), AppDatabase::class.java), null),
            singleton.g().e(h51(kb4.d(CacheTypeToken().a()), ApiService::class.java), null)
        )
    }
}

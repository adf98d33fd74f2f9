package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ActiveKcalRepository
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SingletonProviderFive : qv1<ActiveKcalRepository>(1), m31<lg2<out Any>, ActiveKcalRepository> {
    override fun invoke(singleton: lg2<out Any>): ActiveKcalRepository {
        // Resolves four dependencies in constructor order: ResourceHelper, PreferenceStore,
        // AppDatabase, ApiService. Each token carries the type named beside it, whatever the
        // token's own name says.
        return ActiveKcalRepository(
            singleton.Instance(h51(typeToken(ServiceTypeToken().superType), ResourceHelper::class.java), null),
            singleton.Instance(h51(typeToken(PreferenceStoreTypeToken().superType), PreferenceStore::class.java), null),
            singleton.Instance(h51(typeToken(DatabaseTypeToken().superType), AppDatabase::class.java), null),
            singleton.Instance(h51(typeToken(CacheTypeToken().superType), ApiService::class.java), null)
        )
    }
}

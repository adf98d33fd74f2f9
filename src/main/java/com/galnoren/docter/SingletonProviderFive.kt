package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ActiveKcalRepository
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object SingletonProviderFive : Lambda<ActiveKcalRepository>(1), (NoArgBindingDI<out Any>) -> ActiveKcalRepository {
    override fun invoke(singleton: NoArgBindingDI<out Any>): ActiveKcalRepository {
        // Resolves four dependencies in constructor order: ResourceHelper, PreferenceStore,
        // AppDatabase, ApiService. Each token carries the type named beside it, whatever the
        // token's own name says.
        return ActiveKcalRepository(
            singleton.Instance(TypeTokenWrapper(typeToken(ServiceTypeToken().superType), ResourceHelper::class.java), null),
            singleton.Instance(TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType), PreferenceStore::class.java), null),
            singleton.Instance(TypeTokenWrapper(typeToken(DatabaseTypeToken().superType), AppDatabase::class.java), null),
            singleton.Instance(TypeTokenWrapper(typeToken(CacheTypeToken().superType), ApiService::class.java), null)
        )
    }
}

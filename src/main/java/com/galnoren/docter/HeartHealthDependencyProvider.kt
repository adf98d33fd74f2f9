/*
 * Builds a HeartHealthRepository from the same five scope lookups, in the same order, as the
 * fatigue provider: ResourceHelper, PreferenceStore, AppDatabase, ApiService, then BleDataUtils.
 * heartHealthRepoDep registers this object as the creator of a SingletonBinding with sync set to
 * true.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BleDataUtils
import unnamed.DependencyScope
import unnamed.HeartHealthRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenWrapper

internal object HeartHealthDependencyProvider : (DependencyScope<*>) -> HeartHealthRepository {

    /**
     * Arguments are positional, so their order must follow the constructor's parameters.
     */
    override fun invoke(scope: DependencyScope<*>): HeartHealthRepository = HeartHealthRepository(
        scope.Instance(TypeTokenWrapper(typeToken(ResourceProviderTypeKey().superType), ResourceHelper::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(PreferenceStoreTypeKey().superType), PreferenceStore::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(AppDatabaseTypeKey().superType), AppDatabase::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ApiServiceTypeKey().superType), ApiService::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(BleDataUtilsTypeKey().superType), BleDataUtils::class.java), null)
    )
}

package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BleDataUtils
import unnamed.DependencyScope
import unnamed.FatigueRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

internal object FatigueRepositoryDependencyProvider : (DependencyScope<*>) -> FatigueRepository {

    /**
     * Arguments are passed by position: resource provider, preference store, database, API
     * service, BLE data utils. The order must match FatigueRepository's constructor. It is the
     * same sequence HeartHealthDependencyProvider uses. fatigueRepoDep registers this as an eager
     * singleton.
     */
    override fun invoke(scope: DependencyScope<*>): FatigueRepository = FatigueRepository(
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ResourceProviderTypeKey().genericType()), ResourceHelper::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(PreferenceStoreTypeKey().genericType()), PreferenceStore::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(AppDatabaseTypeKey().genericType()), AppDatabase::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ApiServiceTypeKey().genericType()), ApiService::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(BleDataUtilsTypeKey().genericType()), BleDataUtils::class.java), null)
    )
}

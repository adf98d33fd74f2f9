package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.DIContext
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UricAcidRepository

/**
 * Builds UricAcidRepository from four dependencies. Its tokens are separate classes from those
 * BleDataUtilsCreator uses, even for the same types.
 */
object UricAcidRepositoryCreator : (DIContext<*>) -> UricAcidRepository {

    /**
     * Lookups run in the order written: resource helper, preferences, database, then API. The
     * preference store is passed to the parameter named preferenceHelper.
     */
    override fun invoke(provider: DIContext<*>): UricAcidRepository {
        return UricAcidRepository(
            resourceHelper = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(UricAcidResourceHelperTypeToken().type()),
                    ResourceHelper::class.java
                ),
                null
            ),
            preferenceHelper = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(UricAcidPreferenceStoreTypeToken().type()),
                    PreferenceStore::class.java
                ),
                null
            ),
            database = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(UricAcidAppDatabaseTypeToken().type()),
                    AppDatabase::class.java
                ),
                null
            ),
            api = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(UricAcidApiServiceTypeToken().type()),
                    ApiService::class.java
                ),
                null
            )
        )
    }
}

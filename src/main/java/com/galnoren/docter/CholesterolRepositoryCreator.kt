package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.CholesterolRepository
import unnamed.DIContext
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Same four dependencies in the same order as UricAcidRepositoryCreator, but resolved through
 * cholesterol-specific tokens.
 */
object CholesterolRepositoryCreator : (DIContext<*>) -> CholesterolRepository {

    /**
     * All four lookups finish before the constructor runs, and an exception from any one skips the
     * rest. The preference store is passed to preferenceHelper.
     */
    override fun invoke(provider: DIContext<*>): CholesterolRepository {
        return CholesterolRepository(
            resourceHelper = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(CholesterolResourceHelperTypeToken().type()),
                    ResourceHelper::class.java
                ),
                null
            ),
            preferenceHelper = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(CholesterolPreferenceStoreTypeToken().type()),
                    PreferenceStore::class.java
                ),
                null
            ),
            database = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(CholesterolAppDatabaseTypeToken().type()),
                    AppDatabase::class.java
                ),
                null
            ),
            api = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(CholesterolApiServiceTypeToken().type()),
                    ApiService::class.java
                ),
                null
            )
        )
    }
}

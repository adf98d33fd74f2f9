/*
 * Resolves a ResourceHelper, PreferenceStore, AppDatabase and ApiService from the DI provider and
 * passes them to the UricAcidRepository constructor, for UricAcidRepositoryBinding's
 * SingletonBinding. Each lookup instantiates a UricAcid-prefixed token subclass, converts its
 * superType with typeToken and pairs it with the raw class in a TypeTokenWrapper.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenWrapper
import unnamed.UricAcidRepository

object UricAcidRepositoryCreator : (NoArgBindingDI<*>) -> UricAcidRepository {

    /**
     * Lookups run in the order written: resource helper, preferences, database, then API. The
     * preference store is passed to the parameter named preference.
     */
    override fun invoke(provider: NoArgBindingDI<*>): UricAcidRepository {
        // The constructor runs only after all four lookups return; for example, if the database
        // lookup throws, the API is never requested and no repository is built.
        return UricAcidRepository(
            resource = provider.Instance(
                TypeTokenWrapper(
                    typeToken(UricAcidResourceHelperTypeToken().superType),
                    ResourceHelper::class.java
                ),
                null
            ),
            preference = provider.Instance(
                TypeTokenWrapper(
                    typeToken(UricAcidPreferenceStoreTypeToken().superType),
                    PreferenceStore::class.java
                ),
                null
            ),
            db = provider.Instance(
                TypeTokenWrapper(
                    typeToken(UricAcidAppDatabaseTypeToken().superType),
                    AppDatabase::class.java
                ),
                null
            ),
            api = provider.Instance(
                TypeTokenWrapper(
                    typeToken(UricAcidApiServiceTypeToken().superType),
                    ApiService::class.java
                ),
                null
            )
        )
    }
}

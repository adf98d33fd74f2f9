/*
 * Resolves a ResourceHelper, PreferenceStore, AppDatabase and ApiService from the DI provider and
 * passes them to the CholesterolRepository constructor. Each lookup uses a Cholesterol-prefixed
 * token subclass whose superType becomes a Kodein type token, paired with the raw class in a
 * TypeTokenWrapper. CholesterolRepositoryBinding hands this object to its SingletonBinding.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.CholesterolRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenWrapper

object CholesterolRepositoryCreator : (NoArgBindingDI<*>) -> CholesterolRepository {

    /**
     * All four lookups finish before the constructor runs, and an exception from any one skips the
     * rest. The preference store is passed to preference.
     */
    override fun invoke(provider: NoArgBindingDI<*>): CholesterolRepository {
        // The ResourceHelper goes to resource, the AppDatabase to db and the ApiService to api;
        // these names must match the constructor's parameters, since arguments are passed by name.
        return CholesterolRepository(
            resource = provider.Instance(
                TypeTokenWrapper(
                    typeToken(CholesterolResourceHelperTypeToken().superType),
                    ResourceHelper::class.java
                ),
                null
            ),
            preference = provider.Instance(
                TypeTokenWrapper(
                    typeToken(CholesterolPreferenceStoreTypeToken().superType),
                    PreferenceStore::class.java
                ),
                null
            ),
            db = provider.Instance(
                TypeTokenWrapper(
                    typeToken(CholesterolAppDatabaseTypeToken().superType),
                    AppDatabase::class.java
                ),
                null
            ),
            api = provider.Instance(
                TypeTokenWrapper(
                    typeToken(CholesterolApiServiceTypeToken().superType),
                    ApiService::class.java
                ),
                null
            )
        )
    }
}

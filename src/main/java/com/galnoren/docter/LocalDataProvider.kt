/*
 * Creates the TemperatureRepository for LocalDataDefinition by resolving four untagged
 * dependencies from the container and passing them to its constructor in lookup order. Unlike
 * AuthProvider and SessionModuleProvider, it asks for no Context.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TemperatureRepository
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object LocalDataProvider : Lambda<TemperatureRepository>(1), (NoArgBindingDI<out Any>) -> TemperatureRepository {
    override fun invoke(provider: NoArgBindingDI<out Any>): TemperatureRepository {
        // Each lookup pairs a token's type argument with the raw class; a missing binding makes
        // Instance throw, so no repository is built.
        val resourceHelper: ResourceHelper =
            provider.Instance(TypeTokenWrapper(typeToken(LocalPrefsToken().superType), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.Instance(TypeTokenWrapper(typeToken(LocalNetworkToken().superType), PreferenceStore::class.java), null)
        // AppDatabase is the type AppDatabaseDefinition binds as a singleton.
        val database: AppDatabase =
            provider.Instance(TypeTokenWrapper(typeToken(LocalDatabaseToken().superType), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.Instance(TypeTokenWrapper(typeToken(LocalDaoToken().superType), ApiService::class.java), null)

        return TemperatureRepository(
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}

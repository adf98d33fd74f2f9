/*
 * Assembles a MioRepository from five scope lookups: ResourceHelper, PreferenceStore,
 * IntentBroadcaster, AppDatabase and ApiService. Each lookup key pairs the superType of a
 * MioRepository-specific token class with the matching Java class. These key classes are therefore
 * separate from the ones WaterRepository and PersonInfoRepository use.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.IntentBroadcaster
import unnamed.MioRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object MioRepositoryInitializer : TypeInput<MioRepository>(1), Function1<Scope<out Any>, MioRepository> {

    override fun invoke(scope: Scope<out Any>): MioRepository {
        // Kotlin evaluates arguments left to right, so the dependencies are resolved in the listed
        // order. Their positions must match the order of MioRepository's constructor parameters.
        return MioRepository(
            scope.Instance(TypeTokenWrapper(
                typeToken(MioRepositoryResourceHelperTypeToken().superType),
                ResourceHelper::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(MioRepositoryPreferenceStoreTypeToken().superType),
                PreferenceStore::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(MioRepositoryIntentBroadcasterTypeToken().superType),
                IntentBroadcaster::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(MioRepositoryAppDatabaseTypeToken().superType),
                AppDatabase::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(MioRepositoryApiServiceTypeToken().superType),
                ApiService::class.java
            ), null)
        )
    }
}

/*
 * Builds a WaterRepository from three scope lookups: ResourceHelper, PreferenceStore and
 * ApiService. Each lookup is keyed by the superType of a WaterRepository-specific token and the
 * matching Java class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.WaterRepository

object WaterRepositoryInitializer : TypeInput<WaterRepository>(1), Function1<Scope<out Any>, WaterRepository> {

    override fun invoke(scope: Scope<out Any>): WaterRepository {
        // Lookups run left to right and must line up with WaterRepository's constructor
        // parameters. Unlike MioRepository, no IntentBroadcaster or AppDatabase is requested.
        return WaterRepository(
            scope.Instance(TypeTokenWrapper(
                typeToken(WaterRepositoryResourceHelperTypeToken().superType),
                ResourceHelper::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(WaterRepositoryPreferenceStoreTypeToken().superType),
                PreferenceStore::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(WaterRepositoryApiServiceTypeToken().superType),
                ApiService::class.java
            ), null)
        )
    }
}

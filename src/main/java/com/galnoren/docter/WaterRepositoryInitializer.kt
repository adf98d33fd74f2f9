package com.galnoren.docter

import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.WaterRepository

/**
 * Builds a WaterRepository from three bindings resolved in the scope it is invoked with.
 */
object WaterRepositoryInitializer : TypeInput<WaterRepository>(1), SuspendFunction<Scope<out Any>, WaterRepository> {

    override fun invoke(scope: Scope<out Any>): WaterRepository {
        // Each argument is looked up by its own token. They run in the constructor's parameter
        // order: resource helper, preference store, then API service.
        return WaterRepository(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(WaterRepositoryResourceHelperTypeToken().typeOf()),
                ResourceHelper::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(WaterRepositoryPreferenceStoreTypeToken().typeOf()),
                PreferenceStore::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(WaterRepositoryApiServiceTypeToken().typeOf()),
                ApiService::class.java
            ), null)
        )
    }
}

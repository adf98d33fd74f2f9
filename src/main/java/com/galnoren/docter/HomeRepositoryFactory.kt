package com.galnoren.docter

import unnamed.ApiService
import unnamed.BindingScope
import unnamed.HomeRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds the HomeRepository singleton from its resolved dependencies.
object HomeRepositoryFactory : SuspendFunction<BindingScope<out Any>, HomeRepository> {
    /**
     * Positional order must match HomeRepository's constructor: ResourceHelper, PreferenceStore,
     * ApiService. Unlike DietRepository, no PhotoHelper is resolved, so adding one here needs a
     * matching constructor parameter.
     */
    override fun invoke(scope: BindingScope<out Any>): HomeRepository =
        HomeRepository(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(HomeRepositoryDepResourceHelperTypeRef().capturedType()),
                    ResourceHelper::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(HomeRepositoryDepPreferenceStoreTypeRef().capturedType()),
                    PreferenceStore::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(HomeRepositoryDepApiServiceTypeRef().capturedType()),
                    ApiService::class.java
                ),
                null)
        )
}

package com.galnoren.docter

import unnamed.ApiService
import unnamed.BindingScope
import unnamed.DietRepository
import unnamed.PhotoHelper
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds the DietRepository singleton from its resolved dependencies.
object DietRepositoryFactory : SuspendFunction<BindingScope<out Any>, DietRepository> {
    /**
     * Arguments are positional, so the lookups must stay in DietRepository's parameter order:
     * ResourceHelper, PreferenceStore, ApiService, PhotoHelper. Each lookup pairs the captured
     * type with the raw class, and every call builds fresh TypeRef instances.
     */
    override fun invoke(scope: BindingScope<out Any>): DietRepository =
        DietRepository(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(DietRepositoryDepResourceHelperTypeRef().capturedType()),
                    ResourceHelper::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(DietRepositoryDepPreferenceStoreTypeRef().capturedType()),
                    PreferenceStore::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(DietRepositoryDepApiServiceTypeRef().capturedType()),
                    ApiService::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(DietRepositoryDepPhotoHelperTypeRef().capturedType()),
                    PhotoHelper::class.java
                ),
                null)
        )
}

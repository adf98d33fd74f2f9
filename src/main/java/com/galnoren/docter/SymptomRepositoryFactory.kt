package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.PhotoHelper
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.SymptomRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds the SymptomRepository singleton from its resolved dependencies.
object SymptomRepositoryFactory : SuspendFunction<BindingScope<out Any>, SymptomRepository> {
    /**
     * Five positional lookups in SymptomRepository's parameter order: ResourceHelper,
     * PreferenceStore, AppDatabase, ApiService, PhotoHelper. AppDatabase sits third, so inserting
     * or reordering parameters means moving these blocks to match.
     */
    override fun invoke(scope: BindingScope<out Any>): SymptomRepository =
        SymptomRepository(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(SymptomRepositoryDepResourceHelperTypeRef().capturedType()),
                    ResourceHelper::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(SymptomRepositoryDepPreferenceStoreTypeRef().capturedType()),
                    PreferenceStore::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(SymptomRepositoryDepAppDatabaseTypeRef().capturedType()),
                    AppDatabase::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(SymptomRepositoryDepApiServiceTypeRef().capturedType()),
                    ApiService::class.java
                ),
                null),
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(SymptomRepositoryDepPhotoHelperTypeRef().capturedType()),
                    PhotoHelper::class.java
                ),
                null)
        )
}

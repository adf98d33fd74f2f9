package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.PortraitPhotoHelper
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SymptomRepository
import unnamed.TypeTokenWrapper

// Builds the SymptomRepository singleton from its resolved dependencies.
object SymptomRepositoryFactory : Function1<BindingScope<out Any>, SymptomRepository> {
    /**
     * Five positional lookups in SymptomRepository's parameter order: ResourceHelper,
     * PreferenceStore, AppDatabase, ApiService, PortraitPhotoHelper. AppDatabase sits third, so inserting
     * or reordering parameters means moving these blocks to match.
     */
    override fun invoke(scope: BindingScope<out Any>): SymptomRepository =
        SymptomRepository(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(SymptomRepositoryDepResourceHelperTypeRef().superType),
                    ResourceHelper::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(SymptomRepositoryDepPreferenceStoreTypeRef().superType),
                    PreferenceStore::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(SymptomRepositoryDepAppDatabaseTypeRef().superType),
                    AppDatabase::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(SymptomRepositoryDepApiServiceTypeRef().superType),
                    ApiService::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(SymptomRepositoryDepPhotoHelperTypeRef().superType),
                    PortraitPhotoHelper::class.java
                ),
                null)
        )
}

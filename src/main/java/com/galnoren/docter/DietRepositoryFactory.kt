package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.DietRepository
import unnamed.PortraitPhotoHelper
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenWrapper

// Builds the DietRepository singleton from its resolved dependencies.
object DietRepositoryFactory : Function1<BindingScope<out Any>, DietRepository> {
    /**
     * Arguments are positional, so the lookups must stay in DietRepository's parameter order:
     * ResourceHelper, PreferenceStore, ApiService, PortraitPhotoHelper. Each lookup pairs the captured
     * type with the raw class, and every call builds fresh TypeRef instances.
     */
    override fun invoke(scope: BindingScope<out Any>): DietRepository =
        DietRepository(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(DietRepositoryDepResourceHelperTypeRef().superType),
                    ResourceHelper::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(DietRepositoryDepPreferenceStoreTypeRef().superType),
                    PreferenceStore::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(DietRepositoryDepApiServiceTypeRef().superType),
                    ApiService::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(DietRepositoryDepPhotoHelperTypeRef().superType),
                    PortraitPhotoHelper::class.java
                ),
                null)
        )
}

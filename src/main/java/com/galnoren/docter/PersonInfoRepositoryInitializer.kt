/*
 * Builds a PersonInfoRepository from four scope lookups: ResourceHelper, PreferenceStore,
 * ApiService and PortraitPhotoHelper. Each lookup is keyed by the superType of a
 * PersonInfoRepository-specific token and the matching Java class. The initializer is an object,
 * so every binding that refers to it shares this one instance.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.PersonInfoRepository
import unnamed.PortraitPhotoHelper
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object PersonInfoRepositoryInitializer : TypeInput<PersonInfoRepository>(1), Function1<Scope<out Any>, PersonInfoRepository> {

    override fun invoke(scope: Scope<out Any>): PersonInfoRepository {
        // Arguments resolve left to right, and their order must follow the PersonInfoRepository
        // constructor.
        return PersonInfoRepository(
            scope.Instance(TypeTokenWrapper(
                typeToken(PersonInfoRepositoryResourceHelperTypeToken().superType),
                ResourceHelper::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(PersonInfoRepositoryPreferenceStoreTypeToken().superType),
                PreferenceStore::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(PersonInfoRepositoryApiServiceTypeToken().superType),
                ApiService::class.java
            ), null),
            scope.Instance(TypeTokenWrapper(
                typeToken(PersonInfoRepositoryPortraitPhotoHelperTypeToken().superType),
                PortraitPhotoHelper::class.java
            ), null)
        )
    }
}

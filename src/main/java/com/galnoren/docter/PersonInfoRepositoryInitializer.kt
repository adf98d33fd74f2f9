package com.galnoren.docter

import unnamed.PersonInfoRepository
import unnamed.PortraitPhotoHelper
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a PersonInfoRepository from four bindings resolved in the scope it is invoked with.
 */
object PersonInfoRepositoryInitializer : TypeInput<PersonInfoRepository>(1), SuspendFunction<Scope<out Any>, PersonInfoRepository> {

    override fun invoke(scope: Scope<out Any>): PersonInfoRepository {
        // Arguments are resolved in the constructor's parameter order: resource helper, preference
        // store, API service, then portrait photo helper. Each uses its own token class.
        return PersonInfoRepository(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(PersonInfoRepositoryResourceHelperTypeToken().typeOf()),
                ResourceHelper::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(PersonInfoRepositoryPreferenceStoreTypeToken().typeOf()),
                PreferenceStore::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(PersonInfoRepositoryApiServiceTypeToken().typeOf()),
                ApiService::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(PersonInfoRepositoryPortraitPhotoHelperTypeToken().typeOf()),
                PortraitPhotoHelper::class.java
            ), null)
        )
    }
}

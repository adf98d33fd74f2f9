package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ActiveRepository
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object ActiveRepositoryCreator : TypeInput<ActiveRepository>(1), SuspendFunction<Scope<*>, ActiveRepository> {
    override fun invoke(scope: Scope<*>): ActiveRepository {
        // Arguments resolve left to right: ResourceHelper, PreferenceStore, AppDatabase,
        // ApiService. If one resolve throws, the later ones never run and no ActiveRepository is
        // built.
        return ActiveRepository(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ResourceHelperTypeToken().capturedType()), ResourceHelper::class.java), null), scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(PreferenceStoreTypeToken().capturedType()), PreferenceStore::class.java), null), scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(DatabaseTypeToken().capturedType()), AppDatabase::class.java), null), scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ApiServiceTypeToken().capturedType()), ApiService::class.java), null))
    }
}

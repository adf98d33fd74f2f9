package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.SleepRepository
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object SleepRepositoryCreator : TypeInput<SleepRepository>(1), SuspendFunction<Scope<*>, SleepRepository> {
    override fun invoke(scope: Scope<*>): SleepRepository {
        // Takes the same four dependencies as ActiveRepositoryCreator, through nested tokens,
        // resolved left to right. If any resolve throws, the later ones are skipped and nothing is
        // built.
        return SleepRepository(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ResourceHelperNestedTypeToken().capturedType()), ResourceHelper::class.java), null), scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(PreferenceStoreNestedTypeToken().capturedType()), PreferenceStore::class.java), null), scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(DatabaseNestedTypeToken().capturedType()), AppDatabase::class.java), null), scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ApiServiceNestedTypeToken().capturedType()), ApiService::class.java), null))
    }
}

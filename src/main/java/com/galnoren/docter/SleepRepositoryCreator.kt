/*
 * Builds a SleepRepository from four dependencies looked up in the scope. It asks for the same
 * types, in the same order, as ActiveRepositoryCreator, but keys each lookup with a nested token
 * class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.SleepRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object SleepRepositoryCreator : TypeInput<SleepRepository>(1), Function1<Scope<*>, SleepRepository> {
    override fun invoke(scope: Scope<*>): SleepRepository {
        // Arguments are evaluated left to right, so lookups follow constructor order. A throwing
        // lookup stops the rest, and nothing is returned.
        return SleepRepository(scope.Instance(TypeTokenWrapper(typeToken(ResourceHelperNestedTypeToken().superType), ResourceHelper::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(PreferenceStoreNestedTypeToken().superType), PreferenceStore::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(DatabaseNestedTypeToken().superType), AppDatabase::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(ApiServiceNestedTypeToken().superType), ApiService::class.java), null))
    }
}

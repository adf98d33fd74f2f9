/*
 * Builds an ActiveRepository from a DI scope by looking up four dependencies, each keyed by a
 * reflected type token paired with its Java class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ActiveRepository
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object ActiveRepositoryCreator : TypeInput<ActiveRepository>(1), Function1<Scope<*>, ActiveRepository> {
    override fun invoke(scope: Scope<*>): ActiveRepository {
        // Kotlin evaluates arguments left to right, so lookups run in constructor order. If one
        // lookup throws, later ones never run and nothing is returned.
        return ActiveRepository(scope.Instance(TypeTokenWrapper(typeToken(ResourceHelperTypeToken().superType), ResourceHelper::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType), PreferenceStore::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(DatabaseTypeToken().superType), AppDatabase::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(ApiServiceTypeToken().superType), ApiService::class.java), null))
    }
}

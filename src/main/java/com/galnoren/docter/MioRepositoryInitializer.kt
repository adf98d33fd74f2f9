package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.IntentBroadcaster
import unnamed.MioRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a MioRepository from five bindings resolved in the scope it is invoked with.
 */
object MioRepositoryInitializer : TypeInput<MioRepository>(1), SuspendFunction<Scope<out Any>, MioRepository> {

    override fun invoke(scope: Scope<out Any>): MioRepository {
        // Arguments are resolved in the constructor's parameter order: resource helper, preference
        // store, intent broadcaster, app database, then API service. Each is looked up by its own
        // token class.
        return MioRepository(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(MioRepositoryResourceHelperTypeToken().typeOf()),
                ResourceHelper::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(MioRepositoryPreferenceStoreTypeToken().typeOf()),
                PreferenceStore::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(MioRepositoryIntentBroadcasterTypeToken().typeOf()),
                IntentBroadcaster::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(MioRepositoryAppDatabaseTypeToken().typeOf()),
                AppDatabase::class.java
            ), null),
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(MioRepositoryApiServiceTypeToken().typeOf()),
                ApiService::class.java
            ), null)
        )
    }
}

package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.BloodSugarBleClient
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.TysonbioRepository

// Builds a TysonbioRepository from the instances already bound in the container.
object TysonbioRepositoryFactory : TypeInput<TysonbioRepository>(1), SuspendFunction<BindingScope<*>,
    TysonbioRepository> {
  /**
   * Arguments are positional: ResourceHelper, PreferenceStore, BloodSugarBleClient, AppDatabase,
   * ApiService. The order must follow TysonbioRepository's constructor, and every lookup passes a
   * null tag, so these dependencies must be bound untagged.
   */
  override fun invoke(singleton: BindingScope<*>): TysonbioRepository =
      TysonbioRepository(singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(TysonbioRepositoryDepAKey().type()),
      ResourceHelper::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(TysonbioRepositoryDepBKey().type()),
      PreferenceStore::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(TysonbioRepositoryDepCKey().type()),
      BloodSugarBleClient::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(TysonbioRepositoryDepDKey().type()),
      AppDatabase::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(TysonbioRepositoryDepEKey().type()),
      ApiService::class.java), null))
}

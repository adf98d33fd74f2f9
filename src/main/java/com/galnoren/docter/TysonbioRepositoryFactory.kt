/*
 * Builds TysonbioRepository by resolving five dependencies from the container and handing them to
 * its constructor; TysonbioRepositoryBinding passes this object as the creator of its scoped
 * binding.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.BloodSugarBleClient
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.TysonbioRepository

// Builds a TysonbioRepository from the instances already bound in the container.
object TysonbioRepositoryFactory : TypeInput<TysonbioRepository>(1), Function1<BindingScope<*>,
    TysonbioRepository> {
  /**
   * Lookups follow key order A to E and must line up with the constructor's parameters:
   * ResourceHelper, PreferenceStore, BloodSugarBleClient, AppDatabase, ApiService. Each passes
   * null as its second argument and builds a fresh key and type token on every call.
   */
  override fun invoke(singleton: BindingScope<*>): TysonbioRepository =
      TysonbioRepository(singleton.Instance(TypeTokenWrapper(typeToken(TysonbioRepositoryDepAKey().superType),
      ResourceHelper::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(TysonbioRepositoryDepBKey().superType),
      PreferenceStore::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(TysonbioRepositoryDepCKey().superType),
      BloodSugarBleClient::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(TysonbioRepositoryDepDKey().superType),
      AppDatabase::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(TysonbioRepositoryDepEKey().superType),
      ApiService::class.java), null))
}

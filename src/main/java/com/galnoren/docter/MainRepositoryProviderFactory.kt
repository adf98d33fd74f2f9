/*
 * Creates a MainRepository by resolving its three dependencies from the provider scope, each
 * looked up under its own key class. MainRepositoryProvider hands the shared companion instance to
 * its binding as the factory.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.MainRepository
import unnamed.PreferenceStore
import unnamed.ProviderScope
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MainRepositoryProviderFactory : TypeInput<MainRepository>(1),
    Function1<ProviderScope<out Any>, MainRepository> {
  /**
   * Arguments are filled by position as ResourceHelper, PreferenceStore, ApiService, so changing
   * MainRepository's constructor order means moving each key and its type together.
   */
  override fun invoke(scope: ProviderScope<out Any>): MainRepository = MainRepository(scope.Instance(TypeTokenWrapper(typeToken(MainRepositoryFactoryKeyResourceHelper().superType), ResourceHelper::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(MainRepositoryFactoryKeyPreferenceStore().superType), PreferenceStore::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(MainRepositoryFactoryKeyApiService().superType), ApiService::class.java), null))

  companion object {
    // Holds no fields, so this one instance can be passed to every binding that needs it.
    @JvmField
    public val instance: MainRepositoryProviderFactory = MainRepositoryProviderFactory()
  }
}

package com.galnoren.docter

import unnamed.ApiService
import unnamed.MainRepository
import unnamed.PreferenceStore
import unnamed.ProviderScope
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class MainRepositoryProviderFactory : TypeInput<MainRepository>(1),
    SuspendFunction<ProviderScope<out Any>, MainRepository> {
  /**
   * Three lookups fill the constructor by position: ResourceHelper, PreferenceStore, ApiService.
   * StartRepository and MedicationRepository resolve these types too, but through their own key
   * classes.
   */
  override fun invoke(scope: ProviderScope<out Any>): MainRepository = MainRepository(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MainRepositoryFactoryKeyResourceHelper().captureType()), ResourceHelper::class.java), null), scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MainRepositoryFactoryKeyPreferenceStore().captureType()), PreferenceStore::class.java), null), scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MainRepositoryFactoryKeyApiService().captureType()), ApiService::class.java), null))

  /**
   * One shared instance, used as the builder by the scoped provider.
   */
  companion object {
    @JvmField
    public val instance: MainRepositoryProviderFactory = MainRepositoryProviderFactory()
  }
}

package com.galnoren.docter

import unnamed.AppSettings
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ProviderScope
import unnamed.ResourceHelper
import unnamed.StartRepository
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class StartRepositoryProviderFactory : TypeInput<StartRepository>(1),
    SuspendFunction<ProviderScope<out Any>, StartRepository> {
  /**
   * Four lookups fill the constructor by position: AppSettings, ResourceHelper, PreferenceStore,
   * ApiService. Each has its own key class, so changing the constructor order means moving key and
   * type together.
   */
  override fun invoke(scope: ProviderScope<out Any>): StartRepository =
      StartRepository(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(StartRepositoryFactoryKeyAppSettings().captureType()), AppSettings::class.java), null),
          scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(StartRepositoryFactoryKeyResourceHelper().captureType()), ResourceHelper::class.java), null),
          scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(StartRepositoryFactoryKeyPreferenceStore().captureType()), PreferenceStore::class.java), null),
          scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(StartRepositoryFactoryKeyApiService().captureType()), ApiService::class.java), null))

  /**
   * One shared instance, which the scoped provider passes as its builder.
   */
  companion object {
    @JvmField
    public val instance: StartRepositoryProviderFactory = StartRepositoryProviderFactory()
  }
}

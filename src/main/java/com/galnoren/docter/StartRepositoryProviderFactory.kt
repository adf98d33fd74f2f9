package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.PermissionChecker
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.ProviderScope
import unnamed.ResourceHelper
import unnamed.StartRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class StartRepositoryProviderFactory : TypeInput<StartRepository>(1),
    Function1<ProviderScope<out Any>, StartRepository> {
  /**
   * Four lookups fill the constructor by position: PermissionChecker, ResourceHelper, PreferenceStore,
   * ApiService. Each has its own key class, so changing the constructor order means moving key and
   * type together.
   */
  override fun invoke(scope: ProviderScope<out Any>): StartRepository =
      StartRepository(scope.Instance(TypeTokenWrapper(typeToken(StartRepositoryFactoryKeyAppSettings().superType), PermissionChecker::class.java), null),
          scope.Instance(TypeTokenWrapper(typeToken(StartRepositoryFactoryKeyResourceHelper().superType), ResourceHelper::class.java), null),
          scope.Instance(TypeTokenWrapper(typeToken(StartRepositoryFactoryKeyPreferenceStore().superType), PreferenceStore::class.java), null),
          scope.Instance(TypeTokenWrapper(typeToken(StartRepositoryFactoryKeyApiService().superType), ApiService::class.java), null))

  /**
   * One shared instance, which the scoped provider passes as its builder.
   */
  companion object {
    @JvmField
    public val instance: StartRepositoryProviderFactory = StartRepositoryProviderFactory()
  }
}

package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.VIPRepository

// Builds a VIPRepository from the instances already bound in the container.
object VipRepositoryFactory : TypeInput<VIPRepository>(1), Function1<BindingScope<*>, VIPRepository> {
  /**
   * Arguments are positional, so their order must match VIPRepository's constructor:
   * ResourceHelper, PreferenceStore, ApiService. Every lookup passes a null tag, so each
   * dependency must be bound without a tag.
   */
  override fun invoke(singleton: BindingScope<*>): VIPRepository =
      VIPRepository(singleton.Instance(TypeTokenWrapper(typeToken(ResourceHelperTypeToken().superType),
          ResourceHelper::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType),
          PreferenceStore::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(VipRepositoryDepCKey().superType),
          ApiService::class.java), null))
}

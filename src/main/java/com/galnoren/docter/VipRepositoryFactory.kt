package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.VipRepository

// Builds a VipRepository from the instances already bound in the container.
object VipRepositoryFactory : TypeInput<VipRepository>(1), Function1<BindingScope<*>, VipRepository> {
  /**
   * Arguments are positional, so their order must match VipRepository's constructor:
   * ResourceHelper, PreferenceStore, ApiService. Every lookup passes a null tag, so each
   * dependency must be bound without a tag.
   */
  override fun invoke(singleton: BindingScope<*>): VipRepository =
      VipRepository(singleton.Instance(TypeTokenWrapper(typeToken(ResourceHelperTypeToken().superType),
          ResourceHelper::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType),
          PreferenceStore::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(VipRepositoryDepCKey().superType),
          ApiService::class.java), null))
}

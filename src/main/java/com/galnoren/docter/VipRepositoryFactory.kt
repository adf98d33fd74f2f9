package com.galnoren.docter

import unnamed.ApiService
import unnamed.BindingScope
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.VipRepository

// Builds a VipRepository from the instances already bound in the container.
object VipRepositoryFactory : TypeInput<VipRepository>(1), SuspendFunction<BindingScope<*>, VipRepository> {
  /**
   * Arguments are positional, so their order must match VipRepository's constructor:
   * ResourceHelper, PreferenceStore, ApiService. Every lookup passes a null tag, so each
   * dependency must be bound without a tag.
   */
  override fun invoke(singleton: BindingScope<*>): VipRepository =
      VipRepository(singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(VipRepositoryDepAKey().type()),
          ResourceHelper::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(VipRepositoryDepBKey().type()),
          PreferenceStore::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(VipRepositoryDepCKey().type()),
          ApiService::class.java), null))
}

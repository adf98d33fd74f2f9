package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.DeviceRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Singleton binding for DeviceRepository.
class DeviceRepositoryBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, DeviceRepository>>(0), ValueProvider2<BindingSpec<*, *,
    DeviceRepository>> {
  /**
   * Scoped with builder.scope() and builder.tag(), so a lookup must use the same tag to reach this
   * DeviceRepository.
   */
  override fun provide(): BindingSpec<*, *, DeviceRepository> = ScopedBinding(builder.scope(),
      builder.contextType(), builder.tag(), TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryTypeKey().type()),
      DeviceRepository::class.java), null, true, DeviceRepositoryFactory)
}

package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2
import unnamed.VipRepository

// Singleton binding for VipRepository.
class VipRepositoryBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, VipRepository>>(0), ValueProvider2<BindingSpec<*, *,
    VipRepository>> {
  /**
   * The binding takes its scope and tag from the builder, while the factories look things up with
   * a null tag.
   */
  override fun provide(): BindingSpec<*, *, VipRepository> = ScopedBinding(builder.scope(),
      builder.contextType(), builder.tag(), TypeTokenWrapper(TypeTokenFactory.typeToken(VipRepositoryTypeKey().type()),
      VipRepository::class.java), null, true, VipRepositoryFactory)
}

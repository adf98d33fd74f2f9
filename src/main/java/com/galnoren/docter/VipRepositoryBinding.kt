package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.VipRepository

// Singleton binding for VipRepository.
class VipRepositoryBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, VipRepository>>(0), Function0<BindingSpec<*, *,
    VipRepository>> {
  /**
   * The binding takes its scope and tag from the builder, while the factories look things up with
   * a null tag.
   */
  override fun invoke(): BindingSpec<*, *, VipRepository> = ScopedBinding(builder.scope,
      builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(VipRepositoryTypeKey().superType),
      VipRepository::class.java), null, true, VipRepositoryFactory)
}

/*
 * Registers VIPRepository as a scoped binding keyed by VipRepositoryTypeKey, with
 * VipRepositoryFactory as its creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.VIPRepository

// Singleton binding for VIPRepository.
class VipRepositoryBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, VIPRepository>>(0), Function0<BindingSpec<*, *,
    VIPRepository>> {
  /**
   * Scope, context type and explicit context are read from the builder at invoke time rather than
   * when this object is constructed.
   */
  override fun invoke(): BindingSpec<*, *, VIPRepository> = ScopedBinding(builder.scope,
      builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(VipRepositoryTypeKey().superType),
      VIPRepository::class.java), null, true, VipRepositoryFactory)
}

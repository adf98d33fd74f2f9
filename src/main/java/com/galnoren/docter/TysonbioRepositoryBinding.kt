package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.TysonbioRepository
import unnamed.ValueProvider2

// Singleton binding for TysonbioRepository.
class TysonbioRepositoryBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, TysonbioRepository>>(0), ValueProvider2<BindingSpec<*, *,
    TysonbioRepository>> {
  /**
   * Scoped with builder.scope() and builder.tag(), so a lookup must use the same tag to reach this
   * repository.
   */
  override fun provide(): BindingSpec<*, *, TysonbioRepository> = ScopedBinding(builder.scope(),
      builder.contextType(), builder.tag(), TypeTokenWrapper(TypeTokenFactory.typeToken(TysonbioRepositoryTypeKey().type()),
      TysonbioRepository::class.java), null, true, TysonbioRepositoryFactory)
}

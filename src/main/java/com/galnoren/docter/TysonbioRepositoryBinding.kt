/*
 * Registers TysonbioRepository as a scoped binding keyed by TysonbioRepositoryTypeKey, with
 * TysonbioRepositoryFactory as its creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.TysonbioRepository

// Singleton binding for TysonbioRepository.
class TysonbioRepositoryBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, TysonbioRepository>>(0), Function0<BindingSpec<*, *,
    TysonbioRepository>> {
  /**
   * Scope, context type and explicit context are read from the builder when invoke runs, so the
   * binding takes whatever scope the builder holds at that moment.
   */
  override fun invoke(): BindingSpec<*, *, TysonbioRepository> = ScopedBinding(builder.scope,
      builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(TysonbioRepositoryTypeKey().superType),
      TysonbioRepository::class.java), null, true, TysonbioRepositoryFactory)
}

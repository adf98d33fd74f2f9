/*
 * Builds the scoped DI binding that yields StartRepository. The binding is keyed by
 * StartRepositoryProviderKey's superType and its instances are created by
 * StartRepositoryProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.ScopedBinding
import unnamed.StartRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class StartRepositoryProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, StartRepository>>(0),
    Function0<DIBinding<*, *, StartRepository>> {
  /**
   * Takes scope, context type and explicit context from the builder when invoke runs, as the other
   * scoped providers do.
   */
  override fun invoke(): DIBinding<*, *, StartRepository> =
      ScopedBinding(context.scope, context.contextType, context.explicitContext,
      TypeTokenWrapper(typeToken(StartRepositoryProviderKey().superType), StartRepository::class.java), null,
      true, StartRepositoryProviderFactory.instance)
}

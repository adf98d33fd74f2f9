/*
 * Builds the scoped DI binding that yields MainRepository. The binding is keyed by
 * MainRepositoryProviderKey's superType and its instances are created by the shared
 * MainRepositoryProviderFactory.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MainRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MainRepositoryProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, MainRepository>>(0),
    Function0<DIBinding<*, *, MainRepository>> {
  /**
   * Reads scope, context type and explicit context from the builder when invoke runs, so the
   * binding reflects the builder's state at that moment.
   */
  override fun invoke(): DIBinding<*, *, MainRepository> =
      ScopedBinding(context.scope, context.contextType, context.explicitContext,
      TypeTokenWrapper(typeToken(MainRepositoryProviderKey().superType), MainRepository::class.java), null,
      true, MainRepositoryProviderFactory.instance)
}

/*
 * Builds the scoped DI binding for PreferenceStore. The binding is keyed by NetworkTypeToken's
 * superType and its instances are created by NetworkProvider.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.PreferenceStore
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class NetworkBindingProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, PreferenceStore>>(0),
    Function0<DIBinding<*, *, PreferenceStore>> {
  /**
   * Passes NetworkProvider itself as the factory, where the other providers pass a companion
   * instance field.
   */
  override fun invoke(): DIBinding<*, *, PreferenceStore> =
      ScopedBinding(context.scope, context.contextType, context.explicitContext,
      TypeTokenWrapper(typeToken(NetworkTypeToken().superType), PreferenceStore::class.java), null,
      true, NetworkProvider)
}

package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.PreferenceStore
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class NetworkBindingProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, PreferenceStore>>(0),
    ValueProvider2<Binding<*, *, PreferenceStore>> {
  /**
   * Scoped binding: it carries the context's scope, tag and overrides, and hands construction to
   * NetworkProvider instead of a companion factory instance.
   */
  override fun provide(): Binding<*, *, PreferenceStore> =
      ScopedBinding(context.scope(), context.tag(), context.overrides(),
      TypeTokenWrapper(TypeTokenFactory.typeOf(NetworkTypeToken().captureType()), PreferenceStore::class.java), null,
      true, NetworkProvider)
}

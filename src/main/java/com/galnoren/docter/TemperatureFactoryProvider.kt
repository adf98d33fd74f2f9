package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.TemperatureFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

class TemperatureFactoryProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, TemperatureFactory>>(0),
    ValueProvider2<Binding<*, *, TemperatureFactory>> {
  /**
   * Unscoped binding: it needs only the context tag, and the shared
   * TemperatureFactoryProviderFactory instance does the construction.
   */
  override fun provide(): Binding<*, *, TemperatureFactory> =
      UnscopedBinding(context.tag(), TypeTokenWrapper(TypeTokenFactory.typeOf(TemperatureFactoryProviderKey().captureType()), TemperatureFactory::class.java), TemperatureFactoryProviderFactory.instance)
}

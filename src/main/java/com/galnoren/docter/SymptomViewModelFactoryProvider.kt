package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.SymptomViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

class SymptomViewModelFactoryProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, SymptomViewModelFactory>>(0),
    ValueProvider2<Binding<*, *, SymptomViewModelFactory>> {
  /**
   * Unscoped binding that takes the context tag only; the shared
   * SymptomViewModelFactoryProviderFactory instance constructs the value.
   */
  override fun provide(): Binding<*, *, SymptomViewModelFactory> =
      UnscopedBinding(context.tag(), TypeTokenWrapper(TypeTokenFactory.typeOf(SymptomViewModelFactoryProviderKey().captureType()), SymptomViewModelFactory::class.java), SymptomViewModelFactoryProviderFactory.instance)
}

package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.SymptomViewModelFactory3
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

class SymptomViewModelFactory3Provider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, SymptomViewModelFactory3>>(0),
    ValueProvider2<Binding<*, *, SymptomViewModelFactory3>> {
  /**
   * Unscoped binding that takes only the context tag; the shared
   * SymptomViewModelFactory3ProviderFactory instance builds SymptomViewModelFactory3.
   */
  override fun provide(): Binding<*, *, SymptomViewModelFactory3> =
      UnscopedBinding(context.tag(), TypeTokenWrapper(TypeTokenFactory.typeOf(SymptomViewModelFactory3ProviderKey().captureType()), SymptomViewModelFactory3::class.java)
      , SymptomViewModelFactory3ProviderFactory.instance)
}

/*
 * Builds an unscoped DI binding for SymptomViewModelFactory3, keyed by
 * SymptomViewModelFactory3ProviderKey's superType and produced by
 * SymptomViewModelFactory3ProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.SymptomViewModelFactory3
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class SymptomViewModelFactory3Provider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, SymptomViewModelFactory3>>(0),
    Function0<DIBinding<*, *, SymptomViewModelFactory3>> {
  /**
   * Only the builder's context type is passed, with no scope or explicit context, as in the other
   * unscoped providers.
   */
  override fun invoke(): DIBinding<*, *, SymptomViewModelFactory3> =
      UnscopedBinding(context.contextType, TypeTokenWrapper(typeToken(SymptomViewModelFactory3ProviderKey().superType), SymptomViewModelFactory3::class.java)
      , SymptomViewModelFactory3ProviderFactory.instance)
}

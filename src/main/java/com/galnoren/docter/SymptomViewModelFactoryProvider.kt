/*
 * Builds an unscoped DI binding for SymptomViewModelFactory, keyed by
 * SymptomViewModelFactoryProviderKey's superType and produced by
 * SymptomViewModelFactoryProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.SymptomViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class SymptomViewModelFactoryProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, SymptomViewModelFactory>>(0),
    Function0<DIBinding<*, *, SymptomViewModelFactory>> {
  /**
   * Only the builder's context type is passed, with no scope or explicit context, as in the other
   * unscoped providers.
   */
  override fun invoke(): DIBinding<*, *, SymptomViewModelFactory> =
      UnscopedBinding(context.contextType, TypeTokenWrapper(typeToken(SymptomViewModelFactoryProviderKey().superType), SymptomViewModelFactory::class.java), SymptomViewModelFactoryProviderFactory.instance)
}

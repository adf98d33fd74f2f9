/*
 * Builds an unscoped DI binding for TemperatureFactory, keyed by TemperatureFactoryProviderKey's
 * superType and produced by TemperatureFactoryProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.TemperatureFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class TemperatureFactoryProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, TemperatureFactory>>(0),
    Function0<DIBinding<*, *, TemperatureFactory>> {
  /**
   * Only the builder's context type is passed, with no scope or explicit context, as in the other
   * unscoped providers.
   */
  override fun invoke(): DIBinding<*, *, TemperatureFactory> =
      UnscopedBinding(context.contextType, TypeTokenWrapper(typeToken(TemperatureFactoryProviderKey().superType), TemperatureFactory::class.java), TemperatureFactoryProviderFactory.instance)
}

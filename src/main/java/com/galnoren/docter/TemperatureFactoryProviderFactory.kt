/*
 * Creates a TemperatureFactory from one TemperatureRepository, resolved from the provider scope
 * under TemperatureFactoryProviderFactoryKey. TemperatureFactoryProvider hands the companion
 * instance to its binding.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ProviderScope
import unnamed.TemperatureFactory
import unnamed.TemperatureRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class TemperatureFactoryProviderFactory : TypeInput<TemperatureFactory>(1),
    Function1<ProviderScope<out Any>, TemperatureFactory> {
  override fun invoke(scope: ProviderScope<out Any>): TemperatureFactory = TemperatureFactory(scope.Instance(TypeTokenWrapper(typeToken(TemperatureFactoryProviderFactoryKey().superType), TemperatureRepository::class.java), null))

  companion object {
    // Holds no fields, so one instance can serve every binding.
    @JvmField
    public val instance: TemperatureFactoryProviderFactory = TemperatureFactoryProviderFactory()
  }
}

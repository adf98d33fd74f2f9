package com.galnoren.docter

import unnamed.ProviderScope
import unnamed.SuspendFunction
import unnamed.TemperatureFactory
import unnamed.TemperatureRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class TemperatureFactoryProviderFactory : TypeInput<TemperatureFactory>(1),
    SuspendFunction<ProviderScope<out Any>, TemperatureFactory> {
  /**
   * Looks up TemperatureRepository through its own key class and passes it as TemperatureFactory's
   * single constructor argument.
   */
  override fun invoke(scope: ProviderScope<out Any>): TemperatureFactory = TemperatureFactory(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(TemperatureFactoryProviderFactoryKey().captureType()), TemperatureRepository::class.java), null))

  /**
   * One shared instance; the provider passes it into every binding.
   */
  companion object {
    @JvmField
    public val instance: TemperatureFactoryProviderFactory = TemperatureFactoryProviderFactory()
  }
}

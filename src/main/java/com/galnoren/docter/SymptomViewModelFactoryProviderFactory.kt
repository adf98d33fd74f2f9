package com.galnoren.docter

import unnamed.ProviderScope
import unnamed.SuspendFunction
import unnamed.SymptomRepository
import unnamed.SymptomViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class SymptomViewModelFactoryProviderFactory : TypeInput<SymptomViewModelFactory>(1),
    SuspendFunction<ProviderScope<out Any>, SymptomViewModelFactory> {
  /**
   * Looks up SymptomRepository under this file's own key class; SymptomViewModelFactory3 looks up
   * the same type through a separate key.
   */
  override fun invoke(scope: ProviderScope<out Any>): SymptomViewModelFactory =
      SymptomViewModelFactory(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(SymptomViewModelFactoryProviderFactoryKey().captureType()), SymptomRepository::class.java), null))

  companion object {
    @JvmField
    public val instance: SymptomViewModelFactoryProviderFactory = SymptomViewModelFactoryProviderFactory()
  }
}

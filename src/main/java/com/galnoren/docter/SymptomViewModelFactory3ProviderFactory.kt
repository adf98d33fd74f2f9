package com.galnoren.docter

import unnamed.ProviderScope
import unnamed.SuspendFunction
import unnamed.SymptomRepository
import unnamed.SymptomViewModelFactory3
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class SymptomViewModelFactory3ProviderFactory : TypeInput<SymptomViewModelFactory3>(1),
    SuspendFunction<ProviderScope<out Any>, SymptomViewModelFactory3> {
  /**
   * Looks up SymptomRepository under its own key class, separate from the key that
   * SymptomViewModelFactory uses for the same type.
   */
  override fun invoke(scope: ProviderScope<out Any>): SymptomViewModelFactory3 =
      SymptomViewModelFactory3(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(SymptomViewModelFactory3FactoryKeyRepository().captureType()), SymptomRepository::class.java), null))

  companion object {
    @JvmField
    public val instance: SymptomViewModelFactory3ProviderFactory = SymptomViewModelFactory3ProviderFactory()
  }
}

/*
 * Creates a SymptomViewModelFactory3 from one SymptomRepository, resolved from the provider scope
 * under SymptomViewModelFactory3FactoryKeyRepository. SymptomViewModelFactoryProviderFactory
 * resolves the same type under its own key class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ProviderScope
import unnamed.SymptomRepository
import unnamed.SymptomViewModelFactory3
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class SymptomViewModelFactory3ProviderFactory : TypeInput<SymptomViewModelFactory3>(1),
    Function1<ProviderScope<out Any>, SymptomViewModelFactory3> {
  override fun invoke(scope: ProviderScope<out Any>): SymptomViewModelFactory3 =
      SymptomViewModelFactory3(scope.Instance(TypeTokenWrapper(typeToken(SymptomViewModelFactory3FactoryKeyRepository().superType), SymptomRepository::class.java), null))

  companion object {
    // Holds no fields, so one instance can serve every binding.
    @JvmField
    public val instance: SymptomViewModelFactory3ProviderFactory = SymptomViewModelFactory3ProviderFactory()
  }
}

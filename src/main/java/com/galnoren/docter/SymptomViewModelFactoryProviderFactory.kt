/*
 * Creates a SymptomViewModelFactory from one SymptomRepository, resolved from the provider scope
 * under SymptomViewModelFactoryProviderFactoryKey. This key class is separate from the one
 * SymptomViewModelFactory3ProviderFactory uses for the same type.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ProviderScope
import unnamed.SymptomRepository
import unnamed.SymptomViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class SymptomViewModelFactoryProviderFactory : TypeInput<SymptomViewModelFactory>(1),
    Function1<ProviderScope<out Any>, SymptomViewModelFactory> {
  override fun invoke(scope: ProviderScope<out Any>): SymptomViewModelFactory =
      SymptomViewModelFactory(scope.Instance(TypeTokenWrapper(typeToken(SymptomViewModelFactoryProviderFactoryKey().superType), SymptomRepository::class.java), null))

  companion object {
    // Holds no fields, so one instance can serve every binding.
    @JvmField
    public val instance: SymptomViewModelFactoryProviderFactory = SymptomViewModelFactoryProviderFactory()
  }
}

/*
 * Creates a MedicationService from a single MedicationRepository, resolved from the provider scope
 * under MedicationServiceFactoryKeyRepository. The companion instance is what
 * MedicationServiceProvider passes to its binding.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MedicationRepository
import unnamed.MedicationService
import unnamed.ProviderScope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MedicationServiceProviderFactory : TypeInput<MedicationService>(1),
    Function1<ProviderScope<out Any>, MedicationService> {
  override fun invoke(scope: ProviderScope<out Any>): MedicationService = MedicationService(scope.Instance(TypeTokenWrapper(typeToken(MedicationServiceFactoryKeyRepository().superType), MedicationRepository::class.java), null))

  companion object {
    // Holds no fields, so one instance can serve every binding.
    @JvmField
    public val instance: MedicationServiceProviderFactory = MedicationServiceProviderFactory()
  }
}

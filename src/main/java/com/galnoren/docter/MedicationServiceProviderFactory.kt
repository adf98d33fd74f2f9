package com.galnoren.docter

import unnamed.MedicationRepository
import unnamed.MedicationService
import unnamed.ProviderScope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class MedicationServiceProviderFactory : TypeInput<MedicationService>(1),
    SuspendFunction<ProviderScope<out Any>, MedicationService> {
  /**
   * Looks up MedicationRepository through this file's own key class and passes it as the single
   * constructor argument.
   */
  override fun invoke(scope: ProviderScope<out Any>): MedicationService = MedicationService(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationServiceFactoryKeyRepository().captureType()), MedicationRepository::class.java), null))

  /**
   * One shared instance, referenced by the provider for every binding.
   */
  companion object {
    @JvmField
    public val instance: MedicationServiceProviderFactory = MedicationServiceProviderFactory()
  }
}

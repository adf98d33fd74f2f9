package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.AlarmScheduler
import unnamed.ApiService
import unnamed.MedicationRepository
import unnamed.PreferenceStore
import unnamed.ProviderScope
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class MedicationRepositoryProviderFactory : TypeInput<MedicationRepository>(1),
    SuspendFunction<ProviderScope<out Any>, MedicationRepository> {
  /**
   * Five lookups fill the constructor by position: ResourceHelper, PreferenceStore, ApiService,
   * AppDatabase, AlarmScheduler. Any constructor change must be mirrored here in the same order.
   * Each dependency keeps its own key class, even for types that other repositories resolve too.
   */
  override fun invoke(scope: ProviderScope<out Any>): MedicationRepository =
      MedicationRepository(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationRepositoryFactoryKeyResourceHelper().captureType()), ResourceHelper::class.java), null),
          scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationRepositoryFactoryKeyPreferenceStore().captureType()),
          PreferenceStore::class.java), null), scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationRepositoryFactoryKeyApiService().captureType()), ApiService::class.java), null),
          scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationRepositoryFactoryKeyDatabase().captureType()), AppDatabase::class.java), null),
          scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationRepositoryFactoryKeyAlarmScheduler().captureType()), AlarmScheduler::class.java), null))

  /**
   * One shared instance, used as the builder by the scoped provider.
   */
  companion object {
    @JvmField
    public val instance: MedicationRepositoryProviderFactory = MedicationRepositoryProviderFactory()
  }
}

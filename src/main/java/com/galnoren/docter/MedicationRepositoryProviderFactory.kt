/*
 * Creates a MedicationRepository from five dependencies, each resolved from the provider scope
 * under its own key class. MedicationRepositoryProvider passes the shared companion instance to
 * its binding as the factory. Because each dependency has its own key, each is looked up under a
 * separate key even when its type matches one used by another factory.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.AlarmScheduler
import unnamed.ApiService
import unnamed.MedicationRepository
import unnamed.PreferenceStore
import unnamed.ProviderScope
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MedicationRepositoryProviderFactory : TypeInput<MedicationRepository>(1),
    Function1<ProviderScope<out Any>, MedicationRepository> {
  /**
   * Arguments are filled by position as ResourceHelper, PreferenceStore, ApiService, AppDatabase,
   * AlarmScheduler, so a change to the constructor order needs each key and its class moved
   * together.
   */
  override fun invoke(scope: ProviderScope<out Any>): MedicationRepository =
      MedicationRepository(scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryFactoryKeyResourceHelper().superType), ResourceHelper::class.java), null),
          scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryFactoryKeyPreferenceStore().superType),
          PreferenceStore::class.java), null), scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryFactoryKeyApiService().superType), ApiService::class.java), null),
          scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryFactoryKeyDatabase().superType), AppDatabase::class.java), null),
          scope.Instance(TypeTokenWrapper(typeToken(MedicationRepositoryFactoryKeyAlarmScheduler().superType), AlarmScheduler::class.java), null))

  companion object {
    // Holds no fields, so this one instance can back every binding that uses it.
    @JvmField
    public val instance: MedicationRepositoryProviderFactory = MedicationRepositoryProviderFactory()
  }
}

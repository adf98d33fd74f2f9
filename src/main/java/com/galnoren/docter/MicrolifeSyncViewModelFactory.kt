/*
 * Builds MicrolifeSyncViewModel by resolving its five dependencies from the container and passing
 * them to the constructor in key order; MicrolifeSyncViewModelBinding supplies this object as the
 * creator.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.MicrolifeSyncViewModel
import unnamed.MicrolifeSync
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Builds a MicrolifeSyncViewModel from the instances already bound in the container.
object MicrolifeSyncViewModelFactory : TypeInput<MicrolifeSyncViewModel>(1), Function1<BindingScope<*>,
    MicrolifeSyncViewModel> {
  /**
   * Each Instance call pairs a DepKey's superType with the matching class and passes null as its
   * second argument; the arguments follow key order A to E, which must match the constructor:
   * ResourceHelper, PreferenceStore, MicrolifeSync, AppDatabase, ApiService.
   */
  override fun invoke(singleton: BindingScope<*>): MicrolifeSyncViewModel =
      MicrolifeSyncViewModel(singleton.Instance(TypeTokenWrapper(typeToken(MicrolifeSyncViewModelDepAKey().superType),
      ResourceHelper::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(MicrolifeSyncViewModelDepBKey().superType),
      PreferenceStore::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(MicrolifeSyncViewModelDepCKey().superType),
      MicrolifeSync::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(MicrolifeSyncViewModelDepDKey().superType),
      AppDatabase::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(MicrolifeSyncViewModelDepEKey().superType),
      ApiService::class.java), null))
}

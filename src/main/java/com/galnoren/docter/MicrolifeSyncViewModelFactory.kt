package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.MicrolifeSyncViewModel
import unnamed.MicrolifeSync
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a MicrolifeSyncViewModel from the instances already bound in the container.
object MicrolifeSyncViewModelFactory : TypeInput<MicrolifeSyncViewModel>(1), SuspendFunction<BindingScope<*>,
    MicrolifeSyncViewModel> {
  /**
   * Five positional lookups whose order must match MicrolifeSyncViewModel's constructor:
   * ResourceHelper, PreferenceStore, MicrolifeSync, AppDatabase, ApiService. Each key's type
   * argument must equal the class paired with it in TypeTokenWrapper, and each lookup passes a
   * null tag.
   */
  override fun invoke(singleton: BindingScope<*>): MicrolifeSyncViewModel =
      MicrolifeSyncViewModel(singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(MicrolifeSyncViewModelDepAKey().type()),
      ResourceHelper::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(MicrolifeSyncViewModelDepBKey().type()),
      PreferenceStore::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(MicrolifeSyncViewModelDepCKey().type()),
      MicrolifeSync::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(MicrolifeSyncViewModelDepDKey().type()),
      AppDatabase::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(MicrolifeSyncViewModelDepEKey().type()),
      ApiService::class.java), null))
}

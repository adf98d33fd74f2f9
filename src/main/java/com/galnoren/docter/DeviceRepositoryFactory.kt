package com.galnoren.docter

import unnamed.BindingScope
import unnamed.BleDataUtils
import unnamed.BleScan
import unnamed.BleUtils
import unnamed.DeviceRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a DeviceRepository from the instances already bound in the container.
object DeviceRepositoryFactory : TypeInput<DeviceRepository>(1), SuspendFunction<BindingScope<*>, DeviceRepository>
    {
  /**
   * Arguments are positional: ResourceHelper, PreferenceStore, BleUtils, BleScan, BleDataUtils.
   * Reordering DeviceRepository's constructor means reordering these lookups, and each key's type
   * argument must stay equal to its paired class.
   */
  override fun invoke(singleton: BindingScope<*>): DeviceRepository =
      DeviceRepository(singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryDepAKey().type()),
      ResourceHelper::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryDepBKey().type()),
      PreferenceStore::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryDepCKey().type()),
      BleUtils::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryDepDKey().type()),
      BleScan::class.java), null),singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryDepEKey().type()),
      BleDataUtils::class.java), null))
}

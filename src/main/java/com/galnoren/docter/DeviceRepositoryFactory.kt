/*
 * Resolves five dependencies from the container and passes them positionally to DeviceRepository's
 * constructor; DeviceRepositoryBinding supplies this object as the creator for its scoped binding.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.BleDataUtils
import unnamed.BleScan
import unnamed.BleUtils
import unnamed.DeviceRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Builds a DeviceRepository from the instances already bound in the container.
object DeviceRepositoryFactory : TypeInput<DeviceRepository>(1), Function1<BindingScope<*>, DeviceRepository>
    {
  /**
   * Lookups run left to right in key order A to E, and that order must match the constructor's
   * parameters; each call builds a fresh key object and type token for every lookup and passes
   * null as the second argument.
   */
  override fun invoke(singleton: BindingScope<*>): DeviceRepository =
      DeviceRepository(singleton.Instance(TypeTokenWrapper(typeToken(DeviceRepositoryDepAKey().superType),
      ResourceHelper::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(DeviceRepositoryDepBKey().superType),
      PreferenceStore::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(DeviceRepositoryDepCKey().superType),
      BleUtils::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(DeviceRepositoryDepDKey().superType),
      BleScan::class.java), null),singleton.Instance(TypeTokenWrapper(typeToken(DeviceRepositoryDepEKey().superType),
      BleDataUtils::class.java), null))
}

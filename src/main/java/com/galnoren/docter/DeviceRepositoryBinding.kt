/*
 * Registers DeviceRepository as a scoped binding keyed by DeviceRepositoryTypeKey, with
 * DeviceRepositoryFactory as its creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.DeviceRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Singleton binding for DeviceRepository.
class DeviceRepositoryBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, DeviceRepository>>(0), Function0<BindingSpec<*, *,
    DeviceRepository>> {
  /**
   * Scope, context type and explicit context are read from the builder when invoke runs, so the
   * binding takes whatever scope the builder holds at that moment.
   */
  override fun invoke(): BindingSpec<*, *, DeviceRepository> = ScopedBinding(builder.scope,
      builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(DeviceRepositoryTypeKey().superType),
      DeviceRepository::class.java), null, true, DeviceRepositoryFactory)
}

/*
 * Binds MemberDeviceRepository as an unscoped Provider, building a new instance on each retrieval.
 * Its creation lambda resolves a MemberCentreRepository and a DeviceRepository through the
 * container and passes both to the constructor. If MemberCentreRepository is bound through its
 * singleton definition, every new MemberDeviceRepository in one scope context receives the same
 * MemberCentreRepository.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.Definition
import unnamed.DeviceRepository
import unnamed.MemberCentreRepository
import unnamed.MemberDeviceRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MemberDeviceRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, MemberDeviceRepository>>(0),
  Function0<Definition<*, *, MemberDeviceRepository>> {
  /**
   * Only contextType is copied from the builder. Scope and explicitContext play no part in this
   * binding.
   */
  override fun invoke(): Definition<*, *, MemberDeviceRepository> =
    Provider(
      contextType = source.contextType,
      createdType = TypeTokenWrapper(typeToken(MemberDeviceRepositoryTypeToken().superType), MemberDeviceRepository::class.java)
    ) {
      // Both lookups run in argument order on every retrieval. A failure to resolve
      // DeviceRepository surfaces here, after MemberCentreRepository has already been obtained.
      MemberDeviceRepository(
        memberCentreRepository = Instance(
          type = TypeTokenWrapper(typeToken(MemberCentreRepositoryTypeToken().superType), MemberCentreRepository::class.java),
          tag = null
        ),
        deviceRepository = Instance(
          type = TypeTokenWrapper(typeToken(DeviceRepositoryTypeToken().superType), DeviceRepository::class.java),
          tag = null
        )
      )
    }
  
  class MemberDeviceRepositoryTypeToken : BaseCollection<MemberDeviceRepository>()
  
  class MemberCentreRepositoryTypeToken : BaseCollection<MemberCentreRepository>()
  
  class DeviceRepositoryTypeToken : BaseCollection<DeviceRepository>()
}

package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Binding
import unnamed.BindingDsl
import unnamed.Definition
import unnamed.DeviceRepository
import unnamed.MemberCentreRepository
import unnamed.MemberDeviceRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

class MemberDeviceRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, MemberDeviceRepository>> {
  /**
   * Binding without scope; its block resolves two untagged dependencies in written order.
   */
  override fun provide(): Definition<*, *, MemberDeviceRepository> =
    Binding(
      origin = source.contextType(),
      type = TypeTokenWrapper(TypeTokenFactory.create(MemberDeviceRepositoryTypeToken().superType()), MemberDeviceRepository::class.java)
    ) {
      MemberDeviceRepository(
        memberCentreRepository = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(MemberCentreRepositoryTypeToken().superType()), MemberCentreRepository::class.java),
          tag = null
        ),
        deviceRepository = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(DeviceRepositoryTypeToken().superType()), DeviceRepository::class.java),
          tag = null
        )
      )
    }
  
  class MemberDeviceRepositoryTypeToken : BaseCollection<MemberDeviceRepository>()
  
  /**
   * Nested, so it does not clash with the same-named token in MemberCentreRepositoryDefinition;
   * both name MemberCentreRepository, which that definition provides as a Singleton.
   */
  class MemberCentreRepositoryTypeToken : BaseCollection<MemberCentreRepository>()
  
  class DeviceRepositoryTypeToken : BaseCollection<DeviceRepository>()
}

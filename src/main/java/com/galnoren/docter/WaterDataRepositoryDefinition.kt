package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Binding
import unnamed.BindingDsl
import unnamed.Definition
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider
import unnamed.WaterDataRepository
import unnamed.WaterRepository

class WaterDataRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, WaterDataRepository>> {
  /**
   * Builds a new Binding on each call; the WaterRepository lookup runs only inside that Binding's
   * block.
   */
  override fun provide(): Definition<*, *, WaterDataRepository> =
    Binding(
      origin = source.contextType(),
      type = TypeTokenWrapper(TypeTokenFactory.create(WaterDataRepositoryTypeToken().superType()), WaterDataRepository::class.java)
    ) {
      WaterDataRepository(
        waterRepository = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(WaterRepositoryTypeToken().superType()), WaterRepository::class.java),
          tag = null
        )
      )
    }
  
  class WaterDataRepositoryTypeToken : BaseCollection<WaterDataRepository>()
  
  /**
   * The dependency is WaterRepository, a separate type from the WaterDataRepository this
   * definition provides.
   */
  class WaterRepositoryTypeToken : BaseCollection<WaterRepository>()
}

/*
 * Binds WaterDataRepository as an unscoped Provider. Each retrieval builds a new instance around a
 * WaterRepository looked up, untagged, through the container.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.Definition
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.WaterDataRepository
import unnamed.WaterRepository

class WaterDataRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, WaterDataRepository>>(0),
  Function0<Definition<*, *, WaterDataRepository>> {
  /**
   * Only contextType is taken from the builder, so nothing built from this binding is cached per
   * scope.
   */
  override fun invoke(): Definition<*, *, WaterDataRepository> =
    Provider(
      contextType = source.contextType,
      createdType = TypeTokenWrapper(typeToken(WaterDataRepositoryTypeToken().superType), WaterDataRepository::class.java)
    ) {
      // The WaterRepository lookup repeats on every retrieval, and a missing binding fails that
      // retrieval.
      WaterDataRepository(
        waterRepository = Instance(
          type = TypeTokenWrapper(typeToken(WaterRepositoryTypeToken().superType), WaterRepository::class.java),
          tag = null
        )
      )
    }
  
  class WaterDataRepositoryTypeToken : BaseCollection<WaterDataRepository>()
  
  class WaterRepositoryTypeToken : BaseCollection<WaterRepository>()
}

/*
 * Binds MeasurementRepository as a Provider, so each retrieval builds a new instance. The creation
 * lambda resolves BloodPressureRepository, MioRepository and MicrolifeSyncViewModel through the
 * container, untagged, and passes them to the constructor. Only contextType is taken from the
 * builder; scope and explicitContext are not used.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BloodPressureRepository
import unnamed.Definition
import unnamed.MeasurementRepository
import unnamed.MicrolifeSyncViewModel
import unnamed.MioRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MeasurementRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, MeasurementRepository>>(0),
  Function0<Definition<*, *, MeasurementRepository>> {
  /**
   * invoke only describes the binding. Because the binding has no scope, nothing created from it
   * is cached.
   */
  override fun invoke(): Definition<*, *, MeasurementRepository> =
    Provider(
      contextType = source.contextType,
      createdType = TypeTokenWrapper(typeToken(MeasurementRepositoryTypeToken().superType), MeasurementRepository::class.java)
    ) {
      // All three lookups run again on every retrieval, so each dependency's own binding decides
      // whether instances are fresh or shared. A missing one fails the retrieval of this
      // repository.
      MeasurementRepository(
        bloodPressureRepository = Instance(
          type = TypeTokenWrapper(typeToken(BloodPressureRepositoryTypeToken().superType), BloodPressureRepository::class.java),
          tag = null
        ),
        mioRepository = Instance(
          type = TypeTokenWrapper(typeToken(MioRepositoryTypeToken().superType), MioRepository::class.java),
          tag = null
        ),
        microlifeSyncViewModel = Instance(
          type = TypeTokenWrapper(typeToken(MicrolifeSyncViewModelTypeToken().superType), MicrolifeSyncViewModel::class.java),
          tag = null
        )
      )
    }
  
  class MeasurementRepositoryTypeToken : BaseCollection<MeasurementRepository>()
  
  class BloodPressureRepositoryTypeToken : BaseCollection<BloodPressureRepository>()
  
  class MioRepositoryTypeToken : BaseCollection<MioRepository>()
  
  class MicrolifeSyncViewModelTypeToken : BaseCollection<MicrolifeSyncViewModel>()
}

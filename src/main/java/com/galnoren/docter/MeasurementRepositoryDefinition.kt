package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Binding
import unnamed.BindingDsl
import unnamed.BloodPressureRepository
import unnamed.Definition
import unnamed.MeasurementRepository
import unnamed.MicrolifeSyncViewModel
import unnamed.MioRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

class MeasurementRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, MeasurementRepository>> {
  /**
   * Plain Binding with no scope or sync flag, unlike the Singleton repository definitions.
   */
  override fun provide(): Definition<*, *, MeasurementRepository> =
    Binding(
      origin = source.contextType(),
      type = TypeTokenWrapper(TypeTokenFactory.create(MeasurementRepositoryTypeToken().superType()), MeasurementRepository::class.java)
    ) {
      // Three untagged lookups in written order; the view model dependency is resolved the same
      // way as the two repositories.
      MeasurementRepository(
        bloodPressureRepository = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(BloodPressureRepositoryTypeToken().superType()), BloodPressureRepository::class.java),
          tag = null
        ),
        mioRepository = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(MioRepositoryTypeToken().superType()), MioRepository::class.java),
          tag = null
        ),
        microlifeSyncViewModel = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(MicrolifeSyncViewModelTypeToken().superType()), MicrolifeSyncViewModel::class.java),
          tag = null
        )
      )
    }
  
  class MeasurementRepositoryTypeToken : BaseCollection<MeasurementRepository>()
  
  class BloodPressureRepositoryTypeToken : BaseCollection<BloodPressureRepository>()
  
  class MioRepositoryTypeToken : BaseCollection<MioRepository>()
  
  /**
   * Pins MicrolifeSyncViewModel as the type argument for its lookup.
   */
  class MicrolifeSyncViewModelTypeToken : BaseCollection<MicrolifeSyncViewModel>()
}

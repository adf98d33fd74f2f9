package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BindingDsl
import unnamed.CallManager
import unnamed.CallRepository
import unnamed.Definition
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Singleton
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

class CallRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, CallRepository>> {
  /**
   * Singleton with the source's scope and explicit context, sync set to true and a null reference.
   */
  override fun provide(): Definition<*, *, CallRepository> =
    Singleton(
      scope = source.scope(),
      origin = source.contextType(),
      explicitContext = source.explicitContext(),
      type = TypeTokenWrapper(TypeTokenFactory.create(CallRepositoryTypeToken().superType()), CallRepository::class.java),
      reference = null,
      sync = true
    ) {
      // Four untagged lookups in written order; ResourceHelper, PreferenceStore and ApiService are
      // the same types MemberCentreRepository and DataRepository also take.
      CallRepository(
        resourceHelper = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(ResourceHelperTypeToken().superType()), ResourceHelper::class.java),
          tag = null
        ),
        preferenceStore = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(PreferenceStoreTypeToken().superType()), PreferenceStore::class.java),
          tag = null
        ),
        apiService = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(ApiServiceTypeToken().superType()), ApiService::class.java),
          tag = null
        ),
        callManager = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(CallManagerTypeToken().superType()), CallManager::class.java),
          tag = null
        )
      )
    }
  
  /**
   * Token subclasses nest per definition, so these names can repeat across files without clashing.
   */
  class CallRepositoryTypeToken : BaseCollection<CallRepository>()
  
  class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()
  
  class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()
  
  class ApiServiceTypeToken : BaseCollection<ApiService>()
  
  class CallManagerTypeToken : BaseCollection<CallManager>()
}

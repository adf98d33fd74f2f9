/*
 * Builds the container binding for CallRepository. invoke copies the scope and context settings
 * held by the DI.Builder into a synchronized singleton, and its lambda looks up four collaborators
 * to pass to the constructor. Each nested token class pairs a generic type token with the raw
 * class, and every lookup and the created type use that pairing.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.CallManager
import unnamed.CallRepository
import unnamed.Definition
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class CallRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, CallRepository>>(0),
  Function0<Definition<*, *, CallRepository>> {
  /**
   * scope, contextType and explicitContext are read from source at the moment invoke runs, so the
   * builder must already hold the intended scope. sync = true makes creation synchronized, so
   * concurrent first requests share one instance per scope context.
   */
  override fun invoke(): Definition<*, *, CallRepository> =
    Singleton(
      scope = source.scope,
      contextType = source.contextType,
      explicitContext = source.explicitContext,
      createdType = TypeTokenWrapper(typeToken(CallRepositoryTypeToken().superType), CallRepository::class.java),
      refMaker = null,
      sync = true
    ) {
      // This lambda runs on the first retrieval, not inside invoke. Every lookup uses tag null, so
      // a dependency that is missing or bound only under a tag makes that first retrieval fail.
      CallRepository(
        resource = Instance(
          type = TypeTokenWrapper(typeToken(ResourceHelperTypeToken().superType), ResourceHelper::class.java),
          tag = null
        ),
        preferences = Instance(
          type = TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType), PreferenceStore::class.java),
          tag = null
        ),
        api = Instance(
          type = TypeTokenWrapper(typeToken(ApiServiceTypeToken().superType), ApiService::class.java),
          tag = null
        ),
        callManager = Instance(
          type = TypeTokenWrapper(typeToken(CallManagerTypeToken().superType), CallManager::class.java),
          tag = null
        )
      )
    }
  
  /**
   * Wrapped together with CallRepository::class.java as the created type, so lookups must match
   * both the generic token and the raw class.
   */
  class CallRepositoryTypeToken : BaseCollection<CallRepository>()
  
  class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()
  
  class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()
  
  class ApiServiceTypeToken : BaseCollection<ApiService>()
  
  class CallManagerTypeToken : BaseCollection<CallManager>()
}

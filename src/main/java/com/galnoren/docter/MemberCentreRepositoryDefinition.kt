/*
 * Binds MemberCentreRepository as a synchronized singleton using the DI.Builder's scope, context
 * type and explicit context. Its creation lambda resolves five untagged dependencies and passes
 * them by name, including a ContactNameResolver as callPhoneUtils. Other definitions, such as the
 * member and member-device ones, request MemberCentreRepository, so they get whatever this binding
 * yields for the current scope context.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BleDataUtils
import unnamed.ContactNameResolver
import unnamed.Definition
import unnamed.MemberCentreRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MemberCentreRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, MemberCentreRepository>>(0),
  Function0<Definition<*, *, MemberCentreRepository>> {
  /**
   * sync = true keeps concurrent first requests from building two repositories. refMaker = null
   * leaves the choice of reference kind to the singleton binding.
   */
  override fun invoke(): Definition<*, *, MemberCentreRepository> =
    Singleton(
      scope = source.scope,
      contextType = source.contextType,
      explicitContext = source.explicitContext,
      createdType = TypeTokenWrapper(typeToken(MemberCentreRepositoryTypeToken().superType), MemberCentreRepository::class.java),
      refMaker = null,
      sync = true
    ) {
      // Runs once per scope context, on the first request. Later requests return the stored
      // instance, so dependencies are not looked up again.
      MemberCentreRepository(
        resource = Instance(
          type = TypeTokenWrapper(typeToken(ResourceHelperTypeToken().superType), ResourceHelper::class.java),
          tag = null
        ),
        preference = Instance(
          type = TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType), PreferenceStore::class.java),
          tag = null
        ),
        api = Instance(
          type = TypeTokenWrapper(typeToken(ApiServiceTypeToken().superType), ApiService::class.java),
          tag = null
        ),
        bleData = Instance(
          type = TypeTokenWrapper(typeToken(BleDataUtilsTypeToken().superType), BleDataUtils::class.java),
          tag = null
        ),
        callPhoneUtils = Instance(
          type = TypeTokenWrapper(typeToken(ContactNameResolverTypeToken().superType), ContactNameResolver::class.java),
          tag = null
        )
      )
    }
  
  /**
   * Its generic token and MemberCentreRepository::class.java form the created type that lookups
   * elsewhere must match.
   */
  class MemberCentreRepositoryTypeToken : BaseCollection<MemberCentreRepository>()
  
  class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()
  
  class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()
  
  class ApiServiceTypeToken : BaseCollection<ApiService>()
  
  class BleDataUtilsTypeToken : BaseCollection<BleDataUtils>()
  
  class ContactNameResolverTypeToken : BaseCollection<ContactNameResolver>()
}

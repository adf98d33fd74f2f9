package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BindingDsl
import unnamed.BleDataUtils
import unnamed.ContactNameResolver
import unnamed.Definition
import unnamed.MemberCentreRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Singleton
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

class MemberCentreRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, MemberCentreRepository>> {
  /**
   * Singleton takes the source's scope and explicit context, sync set to true and a null
   * reference; every dependency below is an untagged lookup by type.
   */
  override fun provide(): Definition<*, *, MemberCentreRepository> =
    Singleton(
      scope = source.scope(),
      origin = source.contextType(),
      explicitContext = source.explicitContext(),
      type = TypeTokenWrapper(TypeTokenFactory.create(MemberCentreRepositoryTypeToken().superType()), MemberCentreRepository::class.java),
      reference = null,
      sync = true
    ) {
      // Named arguments are evaluated in written order, so the resource helper resolves first and
      // the contact name resolver last; a lookup that throws stops the ones after it.
      MemberCentreRepository(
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
        bleDataUtils = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(BleDataUtilsTypeToken().superType()), BleDataUtils::class.java),
          tag = null
        ),
        contactName = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(ContactNameResolverTypeToken().superType()), ContactNameResolver::class.java),
          tag = null
        )
      )
    }
  
  /**
   * Each empty subclass pins its type argument, which superType() hands to TypeTokenFactory.
   */
  class MemberCentreRepositoryTypeToken : BaseCollection<MemberCentreRepository>()
  
  class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()
  
  class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()
  
  class ApiServiceTypeToken : BaseCollection<ApiService>()
  
  class BleDataUtilsTypeToken : BaseCollection<BleDataUtils>()
  
  class ContactNameResolverTypeToken : BaseCollection<ContactNameResolver>()
}

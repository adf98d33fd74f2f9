/*
 * Creates a StartViewModelFactory from a Scope. invoke resolves the StartRepository and the
 * PersonInfoRepository through that scope, untagged, and passes them to the constructor.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.PersonInfoRepository
import unnamed.Scope
import unnamed.StartRepository
import unnamed.StartViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object StartViewModelFactoryCreator : TypeInput<StartViewModelFactory>(1), Function1<Scope<*>, StartViewModelFactory> {
  /**
   * This creator caches nothing: each call performs both lookups again and returns a new factory,
   * so any sharing must come from the binding that calls it.
   */
  override fun invoke(scope: Scope<*>): StartViewModelFactory =
    StartViewModelFactory(
      startRepository = scope.Instance(
        type = TypeTokenWrapper(typeToken(StartRepositoryTypeToken().superType), StartRepository::class.java),
        tag = null
      ),
      personInfoRepository = scope.Instance(
        type = TypeTokenWrapper(typeToken(PersonInfoRepositoryTypeToken().superType), PersonInfoRepository::class.java),
        tag = null
      )
    )
  
  class StartRepositoryTypeToken : BaseCollection<StartRepository>()
  
  class PersonInfoRepositoryTypeToken : BaseCollection<PersonInfoRepository>()
}

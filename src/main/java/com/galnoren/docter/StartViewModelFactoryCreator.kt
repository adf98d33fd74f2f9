package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PersonInfoRepository
import unnamed.Scope
import unnamed.StartRepository
import unnamed.StartViewModelFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Unlike the definition classes, this is an object that builds the factory straight from the given
 * scope.
 */
object StartViewModelFactoryCreator : TypeInput(1), SuspendFunction<Scope, StartViewModelFactory> {
  /**
   * Each call resolves both repositories again and returns a new factory; lookups are untagged and
   * run in argument order.
   */
  override fun invoke(scope: Scope): StartViewModelFactory =
    StartViewModelFactory(
      startRepository = scope.direct().instance(
        type = TypeTokenWrapper(TypeTokenFactory.create(StartRepositoryTypeToken().superType()), StartRepository::class.java),
        tag = null
      ),
      personInfoRepository = scope.direct().instance(
        type = TypeTokenWrapper(TypeTokenFactory.create(PersonInfoRepositoryTypeToken().superType()), PersonInfoRepository::class.java),
        tag = null
      )
    )
  
  class StartRepositoryTypeToken : BaseCollection<StartRepository>()
  
  class PersonInfoRepositoryTypeToken : BaseCollection<PersonInfoRepository>()
}

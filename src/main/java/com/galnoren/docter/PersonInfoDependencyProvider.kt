package com.galnoren.docter

import unnamed.DependencyScope
import unnamed.PersonInfoComponents
import unnamed.PersonInfoRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

internal object PersonInfoDependencyProvider : (DependencyScope<*>) -> PersonInfoComponents {

    /**
     * PersonInfoComponents takes one argument: the PersonInfoRepository resolved from the calling
     * scope.
     */
    override fun invoke(scope: DependencyScope<*>): PersonInfoComponents = PersonInfoComponents(
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(PersonInfoRepositoryTypeKey().genericType()), PersonInfoRepository::class.java), null)
    )
}

/*
 * Wraps the PersonInfoRepository resolved from the scope in a new PersonInfoComponents.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.DependencyScope
import unnamed.PersonInfoComponents
import unnamed.PersonInfoRepository
import unnamed.TypeTokenWrapper

internal object PersonInfoDependencyProvider : (DependencyScope<*>) -> PersonInfoComponents {

    /**
     * personInfoDeps uses this through a Kodein Provider binding, so each retrieval runs invoke
     * again.
     */
    override fun invoke(scope: DependencyScope<*>): PersonInfoComponents = PersonInfoComponents(
        scope.Instance(TypeTokenWrapper(typeToken(PersonInfoRepositoryTypeKey().superType), PersonInfoRepository::class.java), null)
    )
}

/*
 * Builds a FatigueRepositoryFactory around one FatigueRepository resolved from the scope.
 * UnscopedFatigueRepositoryFactoryProvider passes this object to FactoryBeanFactory as its
 * creator.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.FatigueRepository
import unnamed.FatigueRepositoryFactory
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object FatigueRepositoryFactoryCreator : TypeInput<FatigueRepositoryFactory>(1), Function1<Scope<*>, FatigueRepositoryFactory> {
    override fun invoke(scope: Scope<*>): FatigueRepositoryFactory {
        // If the lookup throws, no factory is built.
        return FatigueRepositoryFactory(scope.Instance(TypeTokenWrapper(typeToken(FatigueRepositoryTypeToken().superType), FatigueRepository::class.java), null))
    }
}

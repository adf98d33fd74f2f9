/*
 * Builds a StartRepositoryFactory around one StartRepository resolved from the scope.
 * UnscopedStartRepositoryFactoryProvider passes this object to FactoryBeanFactory as its creator.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.Scope
import unnamed.StartRepository
import unnamed.StartRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object StartRepositoryFactoryCreator : TypeInput<StartRepositoryFactory>(1), Function1<Scope<*>, StartRepositoryFactory> {
    override fun invoke(scope: Scope<*>): StartRepositoryFactory {
        // If the lookup throws, no factory is built.
        return StartRepositoryFactory(scope.Instance(TypeTokenWrapper(typeToken(StartRepositoryTypeToken().superType), StartRepository::class.java), null))
    }
}

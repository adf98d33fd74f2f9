/*
 * Builds an ActiveRepositoryFactory by resolving one ActiveRepository from the given scope and
 * passing it to the factory's constructor.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ActiveRepository
import unnamed.ActiveRepositoryFactory
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object ActiveRepositoryFactoryCreator : TypeInput<ActiveRepositoryFactory>(1), Function1<Scope<*>, ActiveRepositoryFactory> {
    override fun invoke(scope: Scope<*>): ActiveRepositoryFactory {
        // The key's token comes from the nested token class, not ActiveRepositoryTypeToken, though
        // both carry ActiveRepository.
        return ActiveRepositoryFactory(scope.Instance(TypeTokenWrapper(typeToken(ActiveRepositoryNestedTypeToken().superType), ActiveRepository::class.java), null))
    }
}

/*
 * Constructs a DietViewModelFactory from a scope by resolving one DietRepository. Its key pairs
 * the superType of DietViewModelFactoryDietRepositoryTypeToken with DietRepository::class.java.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.DietRepository
import unnamed.DietViewModelFactory
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

/**
 * Passes 1 to TypeInput, which matches the one-argument Function1 it implements.
 */
object DietViewModelFactoryInitializer : TypeInput<DietViewModelFactory>(1), Function1<Scope<out Any>, DietViewModelFactory> {

    override fun invoke(scope: Scope<out Any>): DietViewModelFactory {
        return DietViewModelFactory(
            scope.Instance(TypeTokenWrapper(
                typeToken(DietViewModelFactoryDietRepositoryTypeToken().superType),
                DietRepository::class.java
            ), null)
        )
    }
}

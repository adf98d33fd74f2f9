package com.galnoren.docter

import unnamed.DietRepository
import unnamed.DietViewModelFactory
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a DietViewModelFactory around the DietRepository resolved from the scope. Its token class
 * is separate from DietModule's.
 */
object DietViewModelFactoryInitializer : TypeInput<DietViewModelFactory>(1), SuspendFunction<Scope<out Any>, DietViewModelFactory> {

    override fun invoke(scope: Scope<out Any>): DietViewModelFactory {
        return DietViewModelFactory(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(DietViewModelFactoryDietRepositoryTypeToken().typeOf()),
                DietRepository::class.java
            ), null)
        )
    }
}

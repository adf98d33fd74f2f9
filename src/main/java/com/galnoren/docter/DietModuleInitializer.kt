package com.galnoren.docter

import unnamed.DietModule
import unnamed.DietRepository
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a DietModule around the DietRepository resolved in the scope it is invoked with.
 */
object DietModuleInitializer : TypeInput<DietModule>(1), SuspendFunction<Scope<out Any>, DietModule> {

    override fun invoke(scope: Scope<out Any>): DietModule {
        return DietModule(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(DietModuleDietRepositoryTypeToken().typeOf()),
                DietRepository::class.java
            ), null)
        )
    }
}

/*
 * Produces a DietModule on each invoke, pulling its one DietRepository from the scope. The key is
 * built from DietModuleDietRepositoryTypeToken and DietRepository::class.java.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.DietModule
import unnamed.DietRepository
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object DietModuleInitializer : TypeInput<DietModule>(1), Function1<Scope<out Any>, DietModule> {

    override fun invoke(scope: Scope<out Any>): DietModule {
        return DietModule(
            scope.Instance(TypeTokenWrapper(
                typeToken(DietModuleDietRepositoryTypeToken().superType),
                DietRepository::class.java
            ), null)
        )
    }
}

package com.galnoren.docter

import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.SymptomModule
import unnamed.SymptomRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a SymptomModule around the SymptomRepository resolved in the scope it is invoked with.
 */
object SymptomModuleInitializer : TypeInput<SymptomModule>(1), SuspendFunction<Scope<out Any>, SymptomModule> {

    override fun invoke(scope: Scope<out Any>): SymptomModule {
        return SymptomModule(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(SymptomModuleSymptomRepositoryTypeToken().typeOf()),
                SymptomRepository::class.java
            ), null)
        )
    }
}

package com.galnoren.docter

import unnamed.CallModule
import unnamed.CallRepository
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a CallModule around the CallRepository resolved in the scope it is invoked with.
 */
object CallModuleInitializer : TypeInput<CallModule>(1), SuspendFunction<Scope<out Any>, CallModule> {

    override fun invoke(scope: Scope<out Any>): CallModule {
        return CallModule(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(CallModuleCallRepositoryTypeToken().typeOf()),
                CallRepository::class.java
            ), null)
        )
    }
}

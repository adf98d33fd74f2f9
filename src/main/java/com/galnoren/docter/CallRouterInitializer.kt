package com.galnoren.docter

import unnamed.CallRepository
import unnamed.CallRouter
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds a CallRouter around the CallRepository resolved in the scope it is invoked with.
 */
object CallRouterInitializer : TypeInput<CallRouter>(1), SuspendFunction<Scope<out Any>, CallRouter> {

    override fun invoke(scope: Scope<out Any>): CallRouter {
        return CallRouter(
            scope.bindings().resolve(TypeTokenWrapper(
                TypeTokenFactory.create(CallRouterCallRepositoryTypeToken().typeOf()),
                CallRepository::class.java
            ), null)
        )
    }
}

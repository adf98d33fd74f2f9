/*
 * Builds a CallRouter from a scope by resolving its single CallRepository. The key pairs
 * CallRouterCallRepositoryTypeToken's superType with the CallRepository class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.CallRepository
import unnamed.CallRouter
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object CallRouterInitializer : TypeInput<CallRouter>(1), Function1<Scope<out Any>, CallRouter> {

    override fun invoke(scope: Scope<out Any>): CallRouter {
        return CallRouter(
            scope.Instance(TypeTokenWrapper(
                typeToken(CallRouterCallRepositoryTypeToken().superType),
                CallRepository::class.java
            ), null)
        )
    }
}

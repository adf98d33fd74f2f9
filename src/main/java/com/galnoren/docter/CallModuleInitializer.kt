/*
 * Creates a CallModule from a scope by resolving its one CallRepository through scope.Instance.
 * The lookup key pairs the superType of a CallModuleCallRepositoryTypeToken with
 * CallRepository::class.java.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.CallModule
import unnamed.CallRepository
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object CallModuleInitializer : TypeInput<CallModule>(1), Function1<Scope<out Any>, CallModule> {

    override fun invoke(scope: Scope<out Any>): CallModule {
        // A new token instance is made on every call.
        return CallModule(
            scope.Instance(TypeTokenWrapper(
                typeToken(CallModuleCallRepositoryTypeToken().superType),
                CallRepository::class.java
            ), null)
        )
    }
}

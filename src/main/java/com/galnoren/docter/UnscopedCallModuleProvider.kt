/*
 * Produces an unscoped binding for CallModule. The key comes from CallModuleTypeToken, the creator
 * is CallModuleInitializer, and only the builder's context type is taken.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.CallModule
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class UnscopedCallModuleProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, CallModule>>(0), Function0<DIBinding<*, *, CallModule>> {

    override fun invoke(): DIBinding<*, *, CallModule> {
        val typeToken = TypeTokenWrapper(
            typeToken(CallModuleTypeToken().superType),
            CallModule::class.java
        )

        // Unlike the scoped providers, this passes no scope or explicit context from definition.
        return UnscopedBinding(
            definition.contextType,
            typeToken,
            CallModuleInitializer
        )
    }
}

/*
 * Builds an unscoped CallRouter binding that pairs CallRouterTypeToken's key with
 * CallRouterInitializer and uses the builder's context type.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.CallRouter
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class UnscopedCallRouterProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, CallRouter>>(0), Function0<DIBinding<*, *, CallRouter>> {

    override fun invoke(): DIBinding<*, *, CallRouter> {
        val typeToken = TypeTokenWrapper(
            typeToken(CallRouterTypeToken().superType),
            CallRouter::class.java
        )

        // definition.contextType is read on each invoke, so it reflects the builder at call time.
        return UnscopedBinding(
            definition.contextType,
            typeToken,
            CallRouterInitializer
        )
    }
}

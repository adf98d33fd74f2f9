/*
 * Registers ContextHelper as a SingletonBinding keyed by ContextHelperTypeToken, created through
 * ContextHelperCreator with the builder's scope.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper
import unnamed.ContextHelper

class ContextHelperBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, ContextHelper> {

    override fun invoke(): DIBinding<*, *, ContextHelper> {
        // Each invoke returns a fresh binding object, though the creator passed in is always the
        // single ContextHelperCreator object.
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.explicitContext,
            TypeTokenWrapper(
                typeToken(ContextHelperTypeToken().superType),
                ContextHelper::class.java
            ),
            null,
            true,
            ContextHelperCreator
        )
    }
}

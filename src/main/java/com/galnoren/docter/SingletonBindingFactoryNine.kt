/*
 * Builds a Kodein Singleton binding for ContextHolder, keyed by TypeTokenNine;
 * SingletonProviderNine creates it once per scope context, wrapping the Context resolved from the
 * container.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.ContextHolder
import unnamed.TypeTokenWrapper

class SingletonBindingFactoryNine(val builder: DI.Builder) : Lambda<DIBinding<*, *, ContextHolder>>(0), () -> DIBinding<*, *, ContextHolder> {
    /**
     * The true flag asks for synchronized creation, so concurrent first lookups still build only
     * one instance.
     */
    override fun invoke(): DIBinding<*, *, ContextHolder> {
        // Same Singleton form as SingletonBindingFactoryFive, with SingletonProviderNine building the
        // ContextHolder.
        return Singleton(builder.scope, builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(TypeTokenNine().superType), ContextHolder::class.java), null, true, SingletonProviderNine)
    }
}

/*
 * Wraps the resolved Android Context in a ContextHolder when the container invokes this factory.
 * The Context token comes from ContextBindingTypeKey paired with Context::class.java.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import android.content.Context
import unnamed.BindingContext
import unnamed.ContextHolder
import unnamed.TypeTokenWrapper

class ContextBindingInitializer : Lambda<ContextHolder>(1), Function1<BindingContext<*>, ContextHolder> {
    override fun invoke(bindingContext: BindingContext<*>): ContextHolder = ContextHolder(
        bindingContext.Instance(TypeTokenWrapper(typeToken(ContextBindingTypeKey().superType), Context::class.java), null)
    )

    /**
     * One shared instance with no fields, exposed as a static field for ContextBindingProvider to
     * pass into its entry.
     */
    companion object {
        @JvmField
        val INSTANCE = ContextBindingInitializer()
    }
}

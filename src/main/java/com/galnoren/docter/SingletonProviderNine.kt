/*
 * Wraps the untagged Android Context binding in a ContextHolder, resolving it with
 * ContextTypeToken's type and the Context class, when SingletonBindingFactoryNine first builds its
 * singleton.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.ContextHolder
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object SingletonProviderNine : Lambda<ContextHolder>(1), (NoArgBindingDI<out Any>) -> ContextHolder {
    override fun invoke(singleton: NoArgBindingDI<out Any>): ContextHolder {
        return ContextHolder(singleton.Instance(TypeTokenWrapper(typeToken(ContextTypeToken().superType), Context::class.java), null))
    }
}

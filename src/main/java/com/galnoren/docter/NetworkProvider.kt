/*
 * Resolves a Context from the container and wraps it in a new PreferenceStore.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.PreferenceStore
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object NetworkProvider : Lambda<PreferenceStore>(1), (NoArgBindingDI<out Any>) -> PreferenceStore {
    override fun invoke(singleton: NoArgBindingDI<out Any>): PreferenceStore {
        // Untagged lookup keyed by NetworkContextToken and Context::class.java; it throws if no
        // Context is bound.
        val context: Context =
            singleton.Instance(TypeTokenWrapper(typeToken(NetworkContextToken().superType), Context::class.java), null)

        return PreferenceStore(context)
    }
}

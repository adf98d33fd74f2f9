/*
 * Builds a ContextHelper from one Android Context resolved through the DI provider;
 * ContextHelperBinding hands it to its SingletonBinding.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import android.content.Context
import unnamed.ContextHelper
import unnamed.TypeTokenWrapper

object ContextHelperCreator : (NoArgBindingDI<*>) -> ContextHelper {

    /**
     * Uses ContextHelperContextTypeToken, not ContextTypeToken, to key the Context lookup.
     */
    override fun invoke(provider: NoArgBindingDI<*>): ContextHelper {
        return ContextHelper(
            context = provider.Instance(
                TypeTokenWrapper(
                    typeToken(ContextHelperContextTypeToken().superType),
                    Context::class.java
                ),
                null
            )
        )
    }
}

package com.galnoren.docter

import android.content.Context
import unnamed.ContextHelper
import unnamed.DIContext
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Wraps the Context resolved through ContextHelperContextTypeToken. The lookup runs again on every
 * invoke call.
 */
object ContextHelperCreator : (DIContext<*>) -> ContextHelper {

    override fun invoke(provider: DIContext<*>): ContextHelper {
        return ContextHelper(
            context = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(ContextHelperContextTypeToken().type()),
                    Context::class.java
                ),
                null
            )
        )
    }
}

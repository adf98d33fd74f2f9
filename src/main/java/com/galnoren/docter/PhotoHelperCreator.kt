package com.galnoren.docter

import android.content.Context
import unnamed.DIContext
import unnamed.PhotoHelper
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds PhotoHelper from one Context, looked up with a token separate from ContextTypeToken.
 */
object PhotoHelperCreator : (DIContext<*>) -> PhotoHelper {

    override fun invoke(provider: DIContext<*>): PhotoHelper {
        return PhotoHelper(
            context = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(PhotoHelperContextTypeToken().type()),
                    Context::class.java
                ),
                null
            )
        )
    }
}

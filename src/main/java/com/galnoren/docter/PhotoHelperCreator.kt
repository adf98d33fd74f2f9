package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import android.content.Context
import unnamed.PhotoHelper
import unnamed.TypeTokenWrapper

/**
 * Builds PhotoHelper from one Context, looked up with a token separate from ContextTypeToken.
 */
object PhotoHelperCreator : (NoArgBindingDI<*>) -> PhotoHelper {

    override fun invoke(provider: NoArgBindingDI<*>): PhotoHelper {
        return PhotoHelper(
            context = provider.Instance(
                TypeTokenWrapper(
                    typeToken(PhotoHelperContextTypeToken().superType),
                    Context::class.java
                ),
                null
            )
        )
    }
}

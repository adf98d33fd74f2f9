/*
 * Resolves an Android Context through the DI provider and wraps it in a new PortraitPhotoHelper,
 * handed to PhotoHelperBinding's SingletonBinding.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import android.content.Context
import unnamed.PortraitPhotoHelper
import unnamed.TypeTokenWrapper

/**
 * Builds PortraitPhotoHelper from one Context, looked up with a token separate from ContextTypeToken.
 */
object PhotoHelperCreator : (NoArgBindingDI<*>) -> PortraitPhotoHelper {

    /**
     * If the Context lookup throws, the exception propagates and no PortraitPhotoHelper is
     * constructed.
     */
    override fun invoke(provider: NoArgBindingDI<*>): PortraitPhotoHelper {
        return PortraitPhotoHelper(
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

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.PortraitPhotoHelper
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

/**
 * Singleton binding for PortraitPhotoHelper. It takes the builder's scope and source tag as well as its
 * context type.
 */
class PhotoHelperBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, PortraitPhotoHelper> {

    override fun invoke(): DIBinding<*, *, PortraitPhotoHelper> {
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.explicitContext,
            TypeTokenWrapper(
                typeToken(PhotoHelperTypeToken().superType),
                PortraitPhotoHelper::class.java
            ),
            null,
            true,
            PhotoHelperCreator
        )
    }
}

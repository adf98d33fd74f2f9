package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.PhotoHelper
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

/**
 * Singleton binding for PhotoHelper. It takes the builder's scope and source tag as well as its
 * context type.
 */
class PhotoHelperBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, PhotoHelper> {

    override fun invoke(): DIBinding<*, *, PhotoHelper> {
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.explicitContext,
            TypeTokenWrapper(
                typeToken(PhotoHelperTypeToken().superType),
                PhotoHelper::class.java
            ),
            null,
            true,
            PhotoHelperCreator
        )
    }
}

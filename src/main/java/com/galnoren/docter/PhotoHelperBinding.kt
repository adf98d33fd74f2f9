package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.PhotoHelper
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Singleton binding for PhotoHelper. It takes the builder's scope and source tag as well as its
 * context type.
 */
class PhotoHelperBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, PhotoHelper> {

    override fun invoke(): Binding<*, *, PhotoHelper> {
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.sourceTag,
            TypeTokenWrapper(
                TypeTokenFactory.of(PhotoHelperTypeToken().type()),
                PhotoHelper::class.java
            ),
            null,
            true,
            PhotoHelperCreator
        )
    }
}

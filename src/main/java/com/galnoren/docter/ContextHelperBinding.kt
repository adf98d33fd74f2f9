package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ContextHelper

/**
 * Singleton binding for ContextHelper. Like the other singleton bindings, it carries the builder's
 * scope and source tag.
 */
class ContextHelperBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, ContextHelper> {

    override fun invoke(): Binding<*, *, ContextHelper> {
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.sourceTag,
            TypeTokenWrapper(
                TypeTokenFactory.of(ContextHelperTypeToken().type()),
                ContextHelper::class.java
            ),
            null,
            true,
            ContextHelperCreator
        )
    }
}

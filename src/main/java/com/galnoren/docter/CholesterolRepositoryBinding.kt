package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.CholesterolRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Singleton binding for CholesterolRepository. It passes arguments in the same order as
 * UricAcidRepositoryBinding: scope, context type, tag, token, null, true, creator.
 */
class CholesterolRepositoryBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, CholesterolRepository> {

    override fun invoke(): Binding<*, *, CholesterolRepository> {
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.sourceTag,
            TypeTokenWrapper(
                TypeTokenFactory.of(CholesterolRepositoryTypeToken().type()),
                CholesterolRepository::class.java
            ),
            null,
            true,
            CholesterolRepositoryCreator
        )
    }
}

package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UricAcidRepository

/**
 * Singleton binding, so unlike the provider bindings it also passes the builder's scope and source
 * tag.
 */
class UricAcidRepositoryBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, UricAcidRepository> {

    override fun invoke(): Binding<*, *, UricAcidRepository> {
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.sourceTag,
            TypeTokenWrapper(
                TypeTokenFactory.of(UricAcidRepositoryTypeToken().type()),
                UricAcidRepository::class.java
            ),
            null,
            true,
            UricAcidRepositoryCreator
        )
    }
}

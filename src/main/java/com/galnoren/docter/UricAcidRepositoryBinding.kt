/*
 * Registers UricAcidRepository as a SingletonBinding keyed by UricAcidRepositoryTypeToken and
 * created through UricAcidRepositoryCreator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper
import unnamed.UricAcidRepository

class UricAcidRepositoryBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, UricAcidRepository> {

    override fun invoke(): DIBinding<*, *, UricAcidRepository> {
        // Arguments are positional: the builder's scope, contextType and explicitContext, then the
        // token, null, true and the creator; UricAcidViewModelFactoryCreator looks the repository
        // up with this same token class.
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.explicitContext,
            TypeTokenWrapper(
                typeToken(UricAcidRepositoryTypeToken().superType),
                UricAcidRepository::class.java
            ),
            null,
            true,
            UricAcidRepositoryCreator
        )
    }
}

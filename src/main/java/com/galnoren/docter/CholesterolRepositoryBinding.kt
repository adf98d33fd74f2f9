/*
 * Registers CholesterolRepository as a SingletonBinding keyed by CholesterolRepositoryTypeToken
 * and created through CholesterolRepositoryCreator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.CholesterolRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

class CholesterolRepositoryBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, CholesterolRepository> {

    override fun invoke(): DIBinding<*, *, CholesterolRepository> {
        // Arguments are positional, so the builder's scope, contextType and explicitContext, the
        // token, null, true and the creator must stay in this order.
        return SingletonBinding(
            builder.scope,
            builder.contextType,
            builder.explicitContext,
            TypeTokenWrapper(
                typeToken(CholesterolRepositoryTypeToken().superType),
                CholesterolRepository::class.java
            ),
            null,
            true,
            CholesterolRepositoryCreator
        )
    }
}

/*
 * Builds a Repository by resolving an Android Context from the binding scope and passing it to the
 * constructor.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.BindingScope
import unnamed.Repository
import unnamed.TypeTokenWrapper

// Builds the Repository singleton from the resolved Context.
object RepositoryFactory : Function1<BindingScope<out Any>, Repository> {
    /**
     * The token pairs the captured Context type with Context's raw class; the second argument is
     * null.
     */
    override fun invoke(scope: BindingScope<out Any>): Repository =
        Repository(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(RepositoryDepContextTypeRef().superType),
                    Context::class.java
                ),
                null)
        )
}

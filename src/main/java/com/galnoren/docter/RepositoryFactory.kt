package com.galnoren.docter

import android.content.Context
import unnamed.BindingScope
import unnamed.Repository
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds the Repository singleton from the resolved Context.
object RepositoryFactory : SuspendFunction<BindingScope<out Any>, Repository> {
    /**
     * Each call builds a Repository around the Context resolved from the scope.
     */
    override fun invoke(scope: BindingScope<out Any>): Repository =
        Repository(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(RepositoryDepContextTypeRef().capturedType()),
                    Context::class.java
                ),
                null)
        )
}

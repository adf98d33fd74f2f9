package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.Repository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

/**
 * Supplies the scoped binding for Repository. Scope, name and qualifier are taken from the
 * definition as given.
 */
class ScopedRepositoryProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, Repository>>(0), ValueProvider2<Binding<*, *, Repository>> {

    override fun provide(): Binding<*, *, Repository> {
        // The wrapper pairs the type read from the token subclass with the raw Repository class.
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(RepositoryTypeToken().typeOf()),
            Repository::class.java
        )

        return ScopedBinding(
            definition.scope(),
            definition.name(),
            definition.qualifier(),
            typeToken,
            null,
            true,
            RepositoryInitializer
        )
    }
}

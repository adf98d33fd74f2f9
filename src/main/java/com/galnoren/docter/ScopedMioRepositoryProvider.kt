package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.MioRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

/**
 * Supplies the scoped binding for MioRepository. Scope, name and qualifier come straight from the
 * definition.
 */
class ScopedMioRepositoryProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, MioRepository>>(0), ValueProvider2<Binding<*, *, MioRepository>> {

    override fun provide(): Binding<*, *, MioRepository> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(MioRepositoryTypeToken().typeOf()),
            MioRepository::class.java
        )

        // The value comes from MioRepositoryInitializer, which resolves its five dependencies from
        // the scope.
        return ScopedBinding(
            definition.scope(),
            definition.name(),
            definition.qualifier(),
            typeToken,
            null,
            true,
            MioRepositoryInitializer
        )
    }
}

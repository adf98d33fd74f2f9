package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2
import unnamed.WaterRepository

/**
 * Supplies the scoped binding for WaterRepository. Scope, name and qualifier come straight from
 * the definition.
 */
class ScopedWaterRepositoryProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, WaterRepository>>(0), ValueProvider2<Binding<*, *, WaterRepository>> {

    override fun provide(): Binding<*, *, WaterRepository> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(WaterRepositoryTypeToken().typeOf()),
            WaterRepository::class.java
        )

        // The value comes from WaterRepositoryInitializer, which resolves its three dependencies
        // from the scope.
        return ScopedBinding(
            definition.scope(),
            definition.name(),
            definition.qualifier(),
            typeToken,
            null,
            true,
            WaterRepositoryInitializer
        )
    }
}

package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.PersonInfoRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

/**
 * Supplies the scoped binding for PersonInfoRepository. Scope, name and qualifier come straight
 * from the definition.
 */
class ScopedPersonInfoRepositoryProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, PersonInfoRepository>>(0), ValueProvider2<Binding<*, *, PersonInfoRepository>> {

    override fun provide(): Binding<*, *, PersonInfoRepository> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(PersonInfoRepositoryTypeToken().typeOf()),
            PersonInfoRepository::class.java
        )

        // The value comes from PersonInfoRepositoryInitializer, which resolves its four
        // dependencies from the scope.
        return ScopedBinding(
            definition.scope(),
            definition.name(),
            definition.qualifier(),
            typeToken,
            null,
            true,
            PersonInfoRepositoryInitializer
        )
    }
}

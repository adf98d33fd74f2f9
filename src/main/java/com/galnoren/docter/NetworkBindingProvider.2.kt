package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.Function0
import unnamed.Lambda
import unnamed.RepositoryBundle
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * The entry key comes from the definition. The declared type RepositoryBundle matches the
 * initializer's output.
 */
class NetworkBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, RepositoryBundle>>(0), Function0<BindingEntry<*, *, RepositoryBundle>> {
    override fun invoke(): BindingEntry<*, *, RepositoryBundle> = SimpleBindingEntry(
        definition.key(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(NetworkBindingKey().superType()), RepositoryBundle::class.java),
        NetworkBindingInitializer.INSTANCE
    )
}

package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.Function0
import unnamed.Lambda
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ViewModelType

/**
 * Builds the binding entry for one definition. The key comes from the definition, and the declared
 * type comes from ViewModelBindingKey.
 */
class ViewModelBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, ViewModelType>>(0), Function0<BindingEntry<*, *, ViewModelType>> {
    /**
     * A new entry is built on each call. Only the key varies with the definition.
     */
    override fun invoke(): BindingEntry<*, *, ViewModelType> = SimpleBindingEntry(
        definition.key(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelBindingKey().superType()), ViewModelType::class.java),
        ViewModelBindingInitializer.INSTANCE
    )
}

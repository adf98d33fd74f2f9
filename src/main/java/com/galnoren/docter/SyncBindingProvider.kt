package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.Function0
import unnamed.Lambda
import unnamed.HeartHealthHolder
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * The entry key comes from the definition. The declared type HeartHealthHolder matches
 * SyncBindingInitializer's output.
 */
class SyncBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, HeartHealthHolder>>(0), Function0<BindingEntry<*, *, HeartHealthHolder>> {
    override fun invoke(): BindingEntry<*, *, HeartHealthHolder> = SimpleBindingEntry(
        definition.key(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(SyncBindingKey().superType()), HeartHealthHolder::class.java),
        SyncBindingInitializer.INSTANCE
    )
}

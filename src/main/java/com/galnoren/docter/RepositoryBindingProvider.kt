package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.Function0
import unnamed.Lambda
import unnamed.MemberCentreHolder
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * The entry's key comes from the definition. The third type argument ties the entry to the
 * initializer's MemberCentreHolder output.
 */
class RepositoryBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, MemberCentreHolder>>(0), Function0<BindingEntry<*, *, MemberCentreHolder>> {
    override fun invoke(): BindingEntry<*, *, MemberCentreHolder> = SimpleBindingEntry(
        definition.key(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(RepositoryBindingKey().superType()), MemberCentreHolder::class.java),
        RepositoryBindingInitializer.INSTANCE
    )
}

/*
 * Produces an unscoped SimpleBindingEntry that maps the MemberCentreHolder token to
 * RepositoryBindingInitializer.INSTANCE.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.MemberCentreHolder
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenWrapper

class RepositoryBindingProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, MemberCentreHolder>>(0), Function0<BindingEntry<*, *, MemberCentreHolder>> {
    /**
     * Only the builder's context type is forwarded. Scope and explicit context, which the scoped
     * providers pass, are left out here.
     */
    override fun invoke(): BindingEntry<*, *, MemberCentreHolder> = SimpleBindingEntry(
        definition.contextType,
        TypeTokenWrapper(typeToken(RepositoryBindingKey().superType), MemberCentreHolder::class.java),
        RepositoryBindingInitializer.INSTANCE
    )
}

/*
 * Wraps the container's MemberCentreRepository in a MemberCentreHolder. It resolves the repository
 * with the token from RepositoryBindingTypeKey when the entry from RepositoryBindingProvider is
 * invoked.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import unnamed.BindingContext
import unnamed.MemberCentreRepository
import unnamed.TypeTokenWrapper
import unnamed.MemberCentreHolder

class RepositoryBindingInitializer : Lambda<MemberCentreHolder>(1), Function1<BindingContext<*>, MemberCentreHolder> {
    override fun invoke(bindingContext: BindingContext<*>): MemberCentreHolder = MemberCentreHolder(
        bindingContext.Instance(TypeTokenWrapper(typeToken(RepositoryBindingTypeKey().superType), MemberCentreRepository::class.java), null)
    )

    /**
     * Static shared instance that RepositoryBindingProvider passes into its SimpleBindingEntry.
     */
    companion object {
        @JvmField
        val INSTANCE = RepositoryBindingInitializer()
    }
}

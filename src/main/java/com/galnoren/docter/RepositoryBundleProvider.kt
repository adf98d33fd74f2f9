/*
 * Registers the RepositoryBundle factory as an unscoped SimpleBindingEntry keyed by
 * NetworkBindingKey. NetworkBindingInitializer.INSTANCE builds the bundle.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.RepositoryBundle
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenWrapper

class RepositoryBundleProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, RepositoryBundle>>(0), Function0<BindingEntry<*, *, RepositoryBundle>> {
    /**
     * Reads contextType from the builder at call time. The type captured by the key and
     * RepositoryBundle::class.java must describe the same type.
     */
    override fun invoke(): BindingEntry<*, *, RepositoryBundle> = SimpleBindingEntry(
        definition.contextType,
        TypeTokenWrapper(typeToken(NetworkBindingKey().superType), RepositoryBundle::class.java),
        NetworkBindingInitializer.INSTANCE
    )
}

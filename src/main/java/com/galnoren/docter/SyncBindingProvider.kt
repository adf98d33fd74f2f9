/*
 * Produces an unscoped SimpleBindingEntry that maps the HeartHealthHolder token to
 * SyncBindingInitializer.INSTANCE.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.HeartHealthHolder
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenWrapper

class SyncBindingProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, HeartHealthHolder>>(0), Function0<BindingEntry<*, *, HeartHealthHolder>> {
    /**
     * Only the builder's contextType is passed, and it is read fresh on each invoke. No scope is
     * attached to this entry.
     */
    override fun invoke(): BindingEntry<*, *, HeartHealthHolder> = SimpleBindingEntry(
        definition.contextType,
        TypeTokenWrapper(typeToken(SyncBindingKey().superType), HeartHealthHolder::class.java),
        SyncBindingInitializer.INSTANCE
    )
}

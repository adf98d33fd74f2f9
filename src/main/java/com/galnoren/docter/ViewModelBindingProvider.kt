/*
 * Produces an unscoped SimpleBindingEntry that maps the ViewModelType token, built from
 * ViewModelBindingKey, to ViewModelBindingInitializer.INSTANCE.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.SimpleBindingEntry
import unnamed.TypeTokenWrapper
import unnamed.ViewModelType

class ViewModelBindingProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, ViewModelType>>(0), Function0<BindingEntry<*, *, ViewModelType>> {
    /**
     * Same shape as the other simple providers: only the builder's contextType is used, read at
     * call time.
     */
    override fun invoke(): BindingEntry<*, *, ViewModelType> = SimpleBindingEntry(
        definition.contextType,
        TypeTokenWrapper(typeToken(ViewModelBindingKey().superType), ViewModelType::class.java),
        ViewModelBindingInitializer.INSTANCE
    )
}

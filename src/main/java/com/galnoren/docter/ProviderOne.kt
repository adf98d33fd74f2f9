/*
 * Creates a new ViewModelFactory for BindingFactoryOne without resolving anything, ignoring its
 * provider argument.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.ViewModelFactory

object ProviderOne : Lambda<ViewModelFactory>(1), (NoArgBindingDI<out Any>) -> ViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): ViewModelFactory {
        return ViewModelFactory()
    }
}

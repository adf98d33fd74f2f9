/*
 * Creates a SleepViewModelFactory for BindingFactoryTwo from the untagged SleepRepository binding,
 * keyed by ProviderTypeTokenTwo's type and the SleepRepository class.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.SleepRepository
import unnamed.SleepViewModelFactory
import unnamed.TypeTokenWrapper

object ProviderTwo : Lambda<SleepViewModelFactory>(1), (NoArgBindingDI<out Any>) -> SleepViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): SleepViewModelFactory {
        // Runs once per retrieval of the Provider binding.
        return SleepViewModelFactory(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenTwo().superType), SleepRepository::class.java), null))
    }
}

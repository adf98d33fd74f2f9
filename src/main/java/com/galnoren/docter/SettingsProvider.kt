/*
 * Creates a fresh SymptomModule around a resolved SymptomRepository; SettingsDefinition's Provider
 * binding calls it on each request.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.SymptomModule
import unnamed.SymptomRepository
import unnamed.TypeTokenWrapper

object SettingsProvider : Lambda<SymptomModule>(1), (NoArgBindingDI<out Any>) -> SymptomModule {
    override fun invoke(provider: NoArgBindingDI<out Any>): SymptomModule {
        // Untagged lookup keyed by SettingsDependencyToken; a missing SymptomRepository binding
        // throws here.
        val dependency: SymptomRepository =
            provider.Instance(TypeTokenWrapper(typeToken(SettingsDependencyToken().superType), SymptomRepository::class.java), null)

        return SymptomModule(dependency)
    }
}

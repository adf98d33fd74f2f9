package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.SymptomModule
import unnamed.TypeTokenWrapper

// Provider binding: a new SymptomModule is created by SettingsProvider on every request.
class SettingsDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, SymptomModule>>(0), () -> DIBinding<*, *, SymptomModule> {
    override fun invoke(): DIBinding<*, *, SymptomModule> {
        // Same shape as DoctorDefinition: spec is viewed as a DI.BindBuilder, and only contextType goes to Provider with
        // the key and creator.
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = SettingsProvider
        return Provider(bindBuilder.contextType, TypeTokenWrapper(typeToken(SettingsTypeToken().superType), SymptomModule::class.java), creator)
    }
}

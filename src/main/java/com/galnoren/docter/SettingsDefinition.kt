package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.SymptomModule
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new SymptomModule is created by SettingsProvider on every request.
class SettingsDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, SymptomModule>>(0), k31<i30<*, *, SymptomModule>> {
    override fun invoke(): i30<*, *, SymptomModule> {
        // Same shape as DoctorDefinition: spec is viewed as a DI.BindBuilder, and only contextType goes to tu2 with
        // the key and creator.
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = SettingsProvider
        return tu2(bindBuilder.contextType, h51(typeToken(SettingsTypeToken().superType), SymptomModule::class.java), creator)
    }
}

package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.SymptomModule
import unnamed.SymptomRepository
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SettingsProvider : qv1<SymptomModule>(1), m31<lg2<out Any>, SymptomModule> {
    /**
     * Each call wraps the resolved SymptomRepository in a new SymptomModule; nothing is kept here.
     */
    override fun invoke(provider: lg2<out Any>): SymptomModule {
        val dependency: SymptomRepository =
            provider.Instance(h51(typeToken(SettingsDependencyToken().superType), SymptomRepository::class.java), null)

        return SymptomModule(dependency)
    }
}

package com.galnoren.docter

import unnamed.SymptomModule
import unnamed.SymptomRepository
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SettingsProvider : qv1<SymptomModule>(1), m31<lg2<out Any>, SymptomModule> {
    /**
     * Each call wraps the resolved SymptomRepository in a new SymptomModule; nothing is kept here.
     */
    override fun k(provider: lg2<out Any>): SymptomModule {
        val dependency: SymptomRepository =
            provider.g().e(h51(kb4.d(SettingsDependencyToken().a()), SymptomRepository::class.java), null)

        return SymptomModule(dependency)
    }
}

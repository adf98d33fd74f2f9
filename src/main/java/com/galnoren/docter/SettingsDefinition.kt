package com.galnoren.docter

import unnamed.SymptomModule
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new SymptomModule is created by SettingsProvider on every request.
class SettingsDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, SymptomModule>>(0), k31<i30<*, *, SymptomModule>> {
    override fun d(): i30<*, *, SymptomModule> {
        // Same shape as DoctorDefinition: spec is viewed as f30.a, and only b() goes to tu2 with
        // the key and creator.
        val bindBuilder: f30.a = spec
        val creator = SettingsProvider
        return tu2(bindBuilder.b(), h51(kb4.d(SettingsTypeToken().a()), SymptomModule::class.java), creator)
    }
}

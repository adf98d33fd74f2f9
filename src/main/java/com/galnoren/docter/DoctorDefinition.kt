package com.galnoren.docter

import unnamed.Spo2Module
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new Spo2Module is created by RepositoryProvider on every request.
class DoctorDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, Spo2Module>>(0), k31<i30<*, *, Spo2Module>> {
    override fun d(): i30<*, *, Spo2Module> {
        // This compiles only because f30.g is an f30.a; of spec, only b() is passed to tu2.
        val bindBuilder: f30.a = spec
        val creator = RepositoryProvider
        return tu2(bindBuilder.b(), h51(kb4.d(DoctorTypeToken().a()), Spo2Module::class.java), creator)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.Spo2Module
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new Spo2Module is created by RepositoryProvider on every request.
class DoctorDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, Spo2Module>>(0), k31<i30<*, *, Spo2Module>> {
    override fun invoke(): i30<*, *, Spo2Module> {
        // This compiles only because DI.Builder is a DI.BindBuilder; of spec, only contextType is passed to tu2.
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = RepositoryProvider
        return tu2(bindBuilder.contextType, h51(typeToken(DoctorTypeToken().superType), Spo2Module::class.java), creator)
    }
}

package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.Spo2Module
import unnamed.SPO2Repository
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

/**
 * A field-less object, so DoctorDefinition passes this same instance as creator every time d()
 * runs.
 */
object RepositoryProvider : qv1<Spo2Module>(1), m31<lg2<out Any>, Spo2Module> {
    override fun invoke(provider: lg2<out Any>): Spo2Module {
        val repository: SPO2Repository =
            provider.Instance(h51(typeToken(Spo2RepositoryTypeToken().superType), SPO2Repository::class.java), null)

        return Spo2Module(repository)
    }
}

package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.Spo2Module
import unnamed.TypeTokenWrapper

// Provider binding: a new Spo2Module is created by RepositoryProvider on every request.
class DoctorDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, Spo2Module>>(0), () -> DIBinding<*, *, Spo2Module> {
    override fun invoke(): DIBinding<*, *, Spo2Module> {
        // This compiles only because DI.Builder is a DI.BindBuilder; of spec, only contextType is passed to Provider.
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = RepositoryProvider
        return Provider(bindBuilder.contextType, TypeTokenWrapper(typeToken(DoctorTypeToken().superType), Spo2Module::class.java), creator)
    }
}

package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import unnamed.ActiveKcalRepository
import unnamed.TypeTokenWrapper

class SingletonBindingFactoryFive(val builder: DI.Builder) : Lambda<DIBinding<*, *, ActiveKcalRepository>>(0), () -> DIBinding<*, *, ActiveKcalRepository> {
    override fun invoke(): DIBinding<*, *, ActiveKcalRepository> {
        // Unlike the Provider bindings, Singleton also takes builder.c(), builder.h(), null and true.
        // ProviderSeven resolves ActiveKcalRepository under this same key.
        return Singleton(builder.scope, builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(TypeTokenFive().superType), ActiveKcalRepository::class.java), null, true, SingletonProviderFive)
    }
}

/*
 * Builds a Kodein Provider binding for HeartHealthHolder, keyed by the type from TypeTokenEight,
 * so ProviderEight runs on every retrieval and each lookup gets a new holder.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.HeartHealthHolder
import unnamed.TypeTokenWrapper

/**
 * Acts as a zero-argument function that creates the binding; builder supplies the context type the
 * binding is registered under.
 */
class BindingFactoryEight(val builder: DI.Builder) : Lambda<DIBinding<*, *, HeartHealthHolder>>(0), () -> DIBinding<*, *, HeartHealthHolder> {
    override fun invoke(): DIBinding<*, *, HeartHealthHolder> {
        // TypeTokenEight and HeartHealthHolder::class.java must agree. ProviderEight builds
        // instances from HeartHealthRepository.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenEight().superType), HeartHealthHolder::class.java), ProviderEight)
    }
}

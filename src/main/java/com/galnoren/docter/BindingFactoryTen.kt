/*
 * Creates the Kodein Provider binding for PersonInfoViewModelFactory, keyed by TypeTokenTen;
 * ProviderTen builds each instance from PersonInfoRepository, the same repository key that
 * ProviderSix uses.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.PersonInfoViewModelFactory
import unnamed.TypeTokenWrapper

class BindingFactoryTen(val builder: DI.Builder) : Lambda<DIBinding<*, *, PersonInfoViewModelFactory>>(0), () -> DIBinding<*, *, PersonInfoViewModelFactory> {
    override fun invoke(): DIBinding<*, *, PersonInfoViewModelFactory> {
        // A new factory is made on each retrieval, as with the other Provider bindings.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenTen().superType), PersonInfoViewModelFactory::class.java), ProviderTen)
    }
}

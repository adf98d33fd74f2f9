/*
 * Creates the Kodein Provider binding for SymptomViewModelFactory2, keyed by TypeTokenThree;
 * ProviderThree builds a new instance from SymptomRepository on every retrieval.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.SymptomViewModelFactory2
import unnamed.TypeTokenWrapper

class BindingFactoryThree(val builder: DI.Builder) : Lambda<DIBinding<*, *, SymptomViewModelFactory2>>(0), () -> DIBinding<*, *, SymptomViewModelFactory2> {
    override fun invoke(): DIBinding<*, *, SymptomViewModelFactory2> {
        // TypeTokenThree carries SymptomViewModelFactory2, the same type as the class beside it,
        // so both halves of the key agree.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenThree().superType), SymptomViewModelFactory2::class.java), ProviderThree)
    }
}

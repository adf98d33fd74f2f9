package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.StartViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactorySix(val builder: DI.Builder) : qv1<i30<*, *, StartViewModelFactory>>(0), k31<i30<*, *, StartViewModelFactory>> {
    override fun invoke(): i30<*, *, StartViewModelFactory> {
        // TypeTokenSix and StartViewModelFactory::class.java must agree. ProviderSix builds the
        // instance from StartRepository.
        return tu2(builder.contextType, h51(typeToken(TypeTokenSix().superType), StartViewModelFactory::class.java), ProviderSix)
    }
}

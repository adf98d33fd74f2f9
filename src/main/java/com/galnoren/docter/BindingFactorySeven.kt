package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ActiveKcalViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactorySeven(val builder: DI.Builder) : qv1<i30<*, *, ActiveKcalViewModelFactory>>(0), k31<i30<*, *, ActiveKcalViewModelFactory>> {
    override fun invoke(): i30<*, *, ActiveKcalViewModelFactory> {
        // Both token and class must name ActiveKcalViewModelFactory. ProviderSeven wires in
        // ActiveKcalRepository.
        return tu2(builder.contextType, h51(typeToken(TypeTokenSeven().superType), ActiveKcalViewModelFactory::class.java), ProviderSeven)
    }
}

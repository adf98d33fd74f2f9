package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.StressViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactoryFour(val builder: DI.Builder) : qv1<i30<*, *, StressViewModelFactory>>(0), k31<i30<*, *, StressViewModelFactory>> {
    override fun invoke(): i30<*, *, StressViewModelFactory> {
        // TypeTokenFour and the class literal both name StressViewModelFactory. ProviderFour
        // supplies the StressRepository-backed instance.
        return tu2(builder.contextType, h51(typeToken(TypeTokenFour().superType), StressViewModelFactory::class.java), ProviderFour)
    }
}

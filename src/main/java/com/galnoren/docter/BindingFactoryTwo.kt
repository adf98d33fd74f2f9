package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.SleepViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactoryTwo(val builder: DI.Builder) : qv1<i30<*, *, SleepViewModelFactory>>(0), k31<i30<*, *, SleepViewModelFactory>> {
    override fun invoke(): i30<*, *, SleepViewModelFactory> {
        // Key type must match TypeTokenTwo's argument. ProviderTwo resolves SleepRepository each
        // time it builds a factory.
        return tu2(builder.contextType, h51(typeToken(TypeTokenTwo().superType), SleepViewModelFactory::class.java), ProviderTwo)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactoryOne(val builder: DI.Builder) : qv1<i30<*, *, ViewModelFactory>>(0), k31<i30<*, *, ViewModelFactory>> {
    override fun invoke(): i30<*, *, ViewModelFactory> {
        // The token type and ViewModelFactory::class.java must name the same type. ProviderOne
        // builds each instance.
        return tu2(builder.contextType, h51(typeToken(TypeTokenOne().superType), ViewModelFactory::class.java), ProviderOne)
    }
}

package com.galnoren.docter

import unnamed.ViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactoryOne(val builder: f30.g) : qv1<i30<*, *, ViewModelFactory>>(0), k31<i30<*, *, ViewModelFactory>> {
    override fun d(): i30<*, *, ViewModelFactory> {
        // The token type and ViewModelFactory::class.java must name the same type. ProviderOne
        // builds each instance.
        return tu2(builder.b(), h51(kb4.d(TypeTokenOne().a()), ViewModelFactory::class.java), ProviderOne)
    }
}

package com.galnoren.docter

import unnamed.StartViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactorySix(val builder: f30.g) : qv1<i30<*, *, StartViewModelFactory>>(0), k31<i30<*, *, StartViewModelFactory>> {
    override fun d(): i30<*, *, StartViewModelFactory> {
        // TypeTokenSix and StartViewModelFactory::class.java must agree. ProviderSix builds the
        // instance from StartRepository.
        return tu2(builder.b(), h51(kb4.d(TypeTokenSix().a()), StartViewModelFactory::class.java), ProviderSix)
    }
}

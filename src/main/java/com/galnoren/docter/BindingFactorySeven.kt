package com.galnoren.docter

import unnamed.ActiveKcalViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactorySeven(val builder: f30.g) : qv1<i30<*, *, ActiveKcalViewModelFactory>>(0), k31<i30<*, *, ActiveKcalViewModelFactory>> {
    override fun d(): i30<*, *, ActiveKcalViewModelFactory> {
        // Both token and class must name ActiveKcalViewModelFactory. ProviderSeven wires in
        // ActiveKcalRepository.
        return tu2(builder.b(), h51(kb4.d(TypeTokenSeven().a()), ActiveKcalViewModelFactory::class.java), ProviderSeven)
    }
}

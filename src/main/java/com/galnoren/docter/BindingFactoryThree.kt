package com.galnoren.docter

import unnamed.SymptomViewModelFactory2
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactoryThree(val builder: f30.g) : qv1<i30<*, *, SymptomViewModelFactory2>>(0), k31<i30<*, *, SymptomViewModelFactory2>> {
    override fun d(): i30<*, *, SymptomViewModelFactory2> {
        // Keyed on SymptomViewModelFactory2, not a similarly named type. ProviderThree builds
        // instances from SymptomRepository.
        return tu2(builder.b(), h51(kb4.d(TypeTokenThree().a()), SymptomViewModelFactory2::class.java), ProviderThree)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.SymptomViewModelFactory2
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactoryThree(val builder: DI.Builder) : qv1<i30<*, *, SymptomViewModelFactory2>>(0), k31<i30<*, *, SymptomViewModelFactory2>> {
    override fun invoke(): i30<*, *, SymptomViewModelFactory2> {
        // Keyed on SymptomViewModelFactory2, not a similarly named type. ProviderThree builds
        // instances from SymptomRepository.
        return tu2(builder.contextType, h51(typeToken(TypeTokenThree().superType), SymptomViewModelFactory2::class.java), ProviderThree)
    }
}

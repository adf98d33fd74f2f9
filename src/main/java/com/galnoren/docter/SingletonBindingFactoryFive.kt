package com.galnoren.docter

import unnamed.ActiveKcalRepository
import unnamed.en3
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1

class SingletonBindingFactoryFive(val builder: f30.g) : qv1<i30<*, *, ActiveKcalRepository>>(0), k31<i30<*, *, ActiveKcalRepository>> {
    override fun d(): i30<*, *, ActiveKcalRepository> {
        // Unlike the tu2 bindings, en3 also takes builder.c(), builder.h(), null and true.
        // ProviderSeven resolves ActiveKcalRepository under this same key.
        return en3(builder.c(), builder.b(), builder.h(), h51(kb4.d(TypeTokenFive().a()), ActiveKcalRepository::class.java), null, true, SingletonProviderFive)
    }
}

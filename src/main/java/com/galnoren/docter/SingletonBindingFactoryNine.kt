package com.galnoren.docter

import unnamed.ContextHolder
import unnamed.en3
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1

class SingletonBindingFactoryNine(val builder: f30.g) : qv1<i30<*, *, ContextHolder>>(0), k31<i30<*, *, ContextHolder>> {
    override fun d(): i30<*, *, ContextHolder> {
        // Same en3 form as SingletonBindingFactoryFive, with SingletonProviderNine building the
        // ContextHolder.
        return en3(builder.c(), builder.b(), builder.h(), h51(kb4.d(TypeTokenNine().a()), ContextHolder::class.java), null, true, SingletonProviderNine)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ContextHolder
import unnamed.en3
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1

class SingletonBindingFactoryNine(val builder: DI.Builder) : qv1<i30<*, *, ContextHolder>>(0), k31<i30<*, *, ContextHolder>> {
    override fun invoke(): i30<*, *, ContextHolder> {
        // Same en3 form as SingletonBindingFactoryFive, with SingletonProviderNine building the
        // ContextHolder.
        return en3(builder.scope, builder.contextType, builder.explicitContext, h51(typeToken(TypeTokenNine().superType), ContextHolder::class.java), null, true, SingletonProviderNine)
    }
}

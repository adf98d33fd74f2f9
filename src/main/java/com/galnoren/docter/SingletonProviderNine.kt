package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.ContextHolder
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SingletonProviderNine : qv1<ContextHolder>(1), m31<lg2<out Any>, ContextHolder> {
    override fun invoke(singleton: lg2<out Any>): ContextHolder {
        // ContextHolder's sole dependency is a Context, looked up by the ContextTypeToken key.
        return ContextHolder(singleton.Instance(h51(typeToken(ContextTypeToken().superType), Context::class.java), null))
    }
}

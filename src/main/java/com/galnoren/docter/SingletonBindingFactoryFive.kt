package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ActiveKcalRepository
import unnamed.en3
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1

class SingletonBindingFactoryFive(val builder: DI.Builder) : qv1<i30<*, *, ActiveKcalRepository>>(0), k31<i30<*, *, ActiveKcalRepository>> {
    override fun invoke(): i30<*, *, ActiveKcalRepository> {
        // Unlike the tu2 bindings, en3 also takes builder.c(), builder.h(), null and true.
        // ProviderSeven resolves ActiveKcalRepository under this same key.
        return en3(builder.scope, builder.contextType, builder.explicitContext, h51(typeToken(TypeTokenFive().superType), ActiveKcalRepository::class.java), null, true, SingletonProviderFive)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.HeartHealthHolder
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactoryEight(val builder: DI.Builder) : qv1<i30<*, *, HeartHealthHolder>>(0), k31<i30<*, *, HeartHealthHolder>> {
    override fun invoke(): i30<*, *, HeartHealthHolder> {
        // TypeTokenEight and HeartHealthHolder::class.java must agree. ProviderEight builds
        // instances from HeartHealthRepository.
        return tu2(builder.contextType, h51(typeToken(TypeTokenEight().superType), HeartHealthHolder::class.java), ProviderEight)
    }
}

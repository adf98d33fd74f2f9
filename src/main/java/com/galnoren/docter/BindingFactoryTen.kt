package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.PersonInfoViewModelFactory
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

class BindingFactoryTen(val builder: DI.Builder) : qv1<i30<*, *, PersonInfoViewModelFactory>>(0), k31<i30<*, *, PersonInfoViewModelFactory>> {
    override fun invoke(): i30<*, *, PersonInfoViewModelFactory> {
        // TypeTokenTen and the class literal must agree. ProviderTen builds instances from
        // PersonInfoRepository.
        return tu2(builder.contextType, h51(typeToken(TypeTokenTen().superType), PersonInfoViewModelFactory::class.java), ProviderTen)
    }
}

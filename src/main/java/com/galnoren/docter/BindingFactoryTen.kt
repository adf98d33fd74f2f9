package com.galnoren.docter

import unnamed.PersonInfoViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactoryTen(val builder: f30.g) : qv1<i30<*, *, PersonInfoViewModelFactory>>(0), k31<i30<*, *, PersonInfoViewModelFactory>> {
    override fun d(): i30<*, *, PersonInfoViewModelFactory> {
        // TypeTokenTen and the class literal must agree. ProviderTen builds instances from
        // PersonInfoRepository.
        return tu2(builder.b(), h51(kb4.d(TypeTokenTen().a()), PersonInfoViewModelFactory::class.java), ProviderTen)
    }
}

package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.HeartHealthRepository
import unnamed.HeartHealthHolder
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderEight : qv1<HeartHealthHolder>(1), m31<lg2<out Any>, HeartHealthHolder> {
    override fun invoke(provider: lg2<out Any>): HeartHealthHolder {
        // Resolves HeartHealthRepository by token and class. Both must name the type it was bound
        // under.
        return HeartHealthHolder(provider.Instance(h51(typeToken(ProviderTypeTokenEight().superType), HeartHealthRepository::class.java), null))
    }
}

package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.HeartHealthRepository
import unnamed.HeartHealthHolder
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object ProviderEight : Lambda<HeartHealthHolder>(1), (NoArgBindingDI<out Any>) -> HeartHealthHolder {
    override fun invoke(provider: NoArgBindingDI<out Any>): HeartHealthHolder {
        // Resolves HeartHealthRepository by token and class. Both must name the type it was bound
        // under.
        return HeartHealthHolder(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenEight().superType), HeartHealthRepository::class.java), null))
    }
}

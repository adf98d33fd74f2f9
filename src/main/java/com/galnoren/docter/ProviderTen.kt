/*
 * Creates a PersonInfoViewModelFactory for BindingFactoryTen from the untagged
 * PersonInfoRepository binding, keyed by ProviderTypeTokenTen's type and the PersonInfoRepository
 * class.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.PersonInfoRepository
import unnamed.PersonInfoViewModelFactory
import unnamed.TypeTokenWrapper

object ProviderTen : Lambda<PersonInfoViewModelFactory>(1), (NoArgBindingDI<out Any>) -> PersonInfoViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): PersonInfoViewModelFactory {
        // ProviderSix resolves PersonInfoRepository with this same key.
        return PersonInfoViewModelFactory(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenTen().superType), PersonInfoRepository::class.java), null))
    }
}

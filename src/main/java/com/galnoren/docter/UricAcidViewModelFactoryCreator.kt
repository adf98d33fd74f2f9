/*
 * Builds a UricAcidViewModelFactory from a UricAcidRepository and a MioRepository resolved through
 * the DI provider, for UricAcidViewModelFactoryBinding.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.TypeTokenWrapper
import unnamed.MioRepository
import unnamed.UricAcidRepository
import unnamed.UricAcidViewModelFactory

object UricAcidViewModelFactoryCreator : (NoArgBindingDI<*>) -> UricAcidViewModelFactory {

    /**
     * The repository is requested first, with UricAcidRepositoryTypeToken, the same class its
     * binding registers under; if that lookup throws, the MioRepository is never requested.
     */
    override fun invoke(provider: NoArgBindingDI<*>): UricAcidViewModelFactory {
        return UricAcidViewModelFactory(
            uricAcidRepository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(UricAcidRepositoryTypeToken().superType),
                    UricAcidRepository::class.java
                ),
                null
            ),
            mioRepository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(MioRepositoryTypeToken().superType),
                    MioRepository::class.java
                ),
                null
            )
        )
    }
}

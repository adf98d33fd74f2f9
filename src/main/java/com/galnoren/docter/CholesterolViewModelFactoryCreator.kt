/*
 * Builds a CholesterolViewModelFactory from a CholesterolRepository and a MioRepository resolved
 * through the DI provider, for use by CholesterolViewModelFactoryBinding's ProviderBinding.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.CholesterolRepository
import unnamed.CholesterolViewModelFactory
import unnamed.MioRepository
import unnamed.TypeTokenWrapper

object CholesterolViewModelFactoryCreator : (NoArgBindingDI<*>) -> CholesterolViewModelFactory {

    /**
     * The CholesterolRepository is requested first, with CholesterolViewModelRepositoryTypeToken
     * rather than the CholesterolRepositoryTypeToken its binding uses; if that lookup throws, the
     * MioRepository is never requested.
     */
    override fun invoke(provider: NoArgBindingDI<*>): CholesterolViewModelFactory {
        return CholesterolViewModelFactory(
            cholesterolRepository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(CholesterolViewModelRepositoryTypeToken().superType),
                    CholesterolRepository::class.java
                ),
                null
            ),
            mioRepository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(CholesterolViewModelMioRepositoryTypeToken().superType),
                    MioRepository::class.java
                ),
                null
            )
        )
    }
}

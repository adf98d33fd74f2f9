package com.galnoren.docter

import unnamed.CholesterolRepository
import unnamed.CholesterolViewModelFactory
import unnamed.DIContext
import unnamed.MioRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Same shape as the uric acid factory creator. The cholesterol repository is looked up before the
 * Mio repository, and both use view-model-specific tokens.
 */
object CholesterolViewModelFactoryCreator : (DIContext<*>) -> CholesterolViewModelFactory {

    override fun invoke(provider: DIContext<*>): CholesterolViewModelFactory {
        return CholesterolViewModelFactory(
            cholesterolRepository = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(CholesterolViewModelRepositoryTypeToken().type()),
                    CholesterolRepository::class.java
                ),
                null
            ),
            mioRepository = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(CholesterolViewModelMioRepositoryTypeToken().type()),
                    MioRepository::class.java
                ),
                null
            )
        )
    }
}

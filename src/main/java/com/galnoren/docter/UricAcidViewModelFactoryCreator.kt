package com.galnoren.docter

import unnamed.DIContext
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.MioRepository
import unnamed.UricAcidRepository
import unnamed.UricAcidViewModelFactory

/**
 * A Kotlin object, so one stateless instance serves every resolution. Each invoke call looks up
 * both repositories again through the given context.
 */
object UricAcidViewModelFactoryCreator : (DIContext<*>) -> UricAcidViewModelFactory {

    /**
     * Named arguments are evaluated in the order written, so the uric acid repository is requested
     * before the Mio repository.
     */
    override fun invoke(provider: DIContext<*>): UricAcidViewModelFactory {
        return UricAcidViewModelFactory(
            uricAcidRepository = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(UricAcidViewModelRepositoryTypeToken().type()),
                    UricAcidRepository::class.java
                ),
                null
            ),
            mioRepository = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(UricAcidViewModelMioRepositoryTypeToken().type()),
                    MioRepository::class.java
                ),
                null
            )
        )
    }
}

/*
 * Registers StartViewModelFactory as a SingleInstanceFactory that uses the DI builder's context
 * type, a type token for StartViewModelFactory and StartViewModelFactoryCreator to build
 * instances.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanDefinition
import unnamed.SingleInstanceFactory
import unnamed.StartViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class StartViewModelFactoryProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, StartViewModelFactory>>(0),
    Function0<BeanDefinition<*, *, StartViewModelFactory>> {
    override fun invoke(): BeanDefinition<*, *, StartViewModelFactory> {
        // Only contextType is taken from definition; no scope or explicitContext is passed.
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(StartViewModelFactoryTypeToken().superType), StartViewModelFactory::class.java),
            StartViewModelFactoryCreator
        )
    }
}

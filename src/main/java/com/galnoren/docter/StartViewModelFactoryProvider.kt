package com.galnoren.docter

import unnamed.BeanDefinition
import unnamed.Definitions
import unnamed.SingleInstanceFactory
import unnamed.StartViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class StartViewModelFactoryProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, StartViewModelFactory>>(0),
    ValueProvider2<BeanDefinition<*, *, StartViewModelFactory>> {
    /**
     * Each call builds a new definition. The qualifier comes from the given definition, but its
     * scope and kind are not passed on.
     */
    override fun provide(): BeanDefinition<*, *, StartViewModelFactory> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(StartViewModelFactoryTypeToken().superType), StartViewModelFactory::class.java),
            StartViewModelFactoryCreator
        )
    }
}

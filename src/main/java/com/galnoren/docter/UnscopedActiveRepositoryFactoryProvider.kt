package com.galnoren.docter

import unnamed.ActiveRepositoryFactory
import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.FactoryBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedActiveRepositoryFactoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, ActiveRepositoryFactory>>(0), ValueProvider2<BeanFactory<*, *, ActiveRepositoryFactory>> {
    override fun provide(): BeanFactory<*, *, ActiveRepositoryFactory> {
        // This compiles because BeanOptions is a FactoryOptions. Only contextType() is used, so
        // the definition's scope and explicit context are dropped, unlike the scoped providers.
        val options: FactoryOptions = definition
        val creator = ActiveRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(ActiveRepositoryFactoryTypeToken().capturedType()), ActiveRepositoryFactory::class.java), creator)
    }
}

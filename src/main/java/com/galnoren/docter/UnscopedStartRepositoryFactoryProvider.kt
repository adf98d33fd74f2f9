package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.FactoryBeanFactory
import unnamed.StartRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedStartRepositoryFactoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, StartRepositoryFactory>>(0), ValueProvider2<BeanFactory<*, *, StartRepositoryFactory>> {
    override fun provide(): BeanFactory<*, *, StartRepositoryFactory> {
        // This compiles because BeanOptions is a FactoryOptions. Only contextType() reaches
        // FactoryBeanFactory, and the definition's scope and explicit context are ignored here.
        val options: FactoryOptions = definition
        val creator = StartRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(StartRepositoryFactoryTypeToken().capturedType()), StartRepositoryFactory::class.java), creator)
    }
}

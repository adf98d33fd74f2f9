package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.BloodSugarRepositoryFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.FactoryBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedBloodSugarRepositoryFactoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, BloodSugarRepositoryFactory>>(0), ValueProvider2<BeanFactory<*, *, BloodSugarRepositoryFactory>> {
    override fun provide(): BeanFactory<*, *, BloodSugarRepositoryFactory> {
        // This assignment compiles because BeanOptions is a FactoryOptions. Unlike the scoped
        // providers, only contextType() is read, so scope and explicit context never reach
        // FactoryBeanFactory.
        val options: FactoryOptions = definition
        val creator = BloodSugarRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(BloodSugarRepositoryFactoryTypeToken().capturedType()), BloodSugarRepositoryFactory::class.java), creator)
    }
}

package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.FactoryBeanFactory
import unnamed.FatigueRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedFatigueRepositoryFactoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, FatigueRepositoryFactory>>(0), ValueProvider2<BeanFactory<*, *, FatigueRepositoryFactory>> {
    override fun provide(): BeanFactory<*, *, FatigueRepositoryFactory> {
        // This compiles because BeanOptions is a FactoryOptions. Only contextType() is passed on,
        // and the definition's scope and explicit context are ignored here.
        val options: FactoryOptions = definition
        val creator = FatigueRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(FatigueRepositoryFactoryTypeToken().capturedType()), FatigueRepositoryFactory::class.java), creator)
    }
}

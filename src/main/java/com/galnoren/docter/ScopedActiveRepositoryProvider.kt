package com.galnoren.docter

import unnamed.ActiveRepository
import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.SingletonBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class ScopedActiveRepositoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, ActiveRepository>>(0), ValueProvider2<BeanFactory<*, *, ActiveRepository>> {
    override fun provide(): BeanFactory<*, *, ActiveRepository> {
        val options = definition
        val creator = ActiveRepositoryCreator
        // Scoped by the definition's scope and context, keyed by this token's captured type plus
        // class, and built by ActiveRepositoryCreator.
        return SingletonBeanFactory(options.scope(), options.contextType(), options.explicitContext(), TypeTokenWrapper(TypeTokenFactory.fromType(ActiveRepositoryTypeToken().capturedType()), ActiveRepository::class.java), null, true, creator)
    }
}

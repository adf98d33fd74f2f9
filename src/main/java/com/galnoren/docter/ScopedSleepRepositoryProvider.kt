package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.SingletonBeanFactory
import unnamed.SleepRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class ScopedSleepRepositoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, SleepRepository>>(0), ValueProvider2<BeanFactory<*, *, SleepRepository>> {
    override fun provide(): BeanFactory<*, *, SleepRepository> {
        val options = definition
        val creator = SleepRepositoryCreator
        // Scoped by the definition's scope and context, keyed by this token's captured type plus
        // class, and built by SleepRepositoryCreator.
        return SingletonBeanFactory(options.scope(), options.contextType(), options.explicitContext(), TypeTokenWrapper(TypeTokenFactory.fromType(SleepRepositoryTypeToken().capturedType()), SleepRepository::class.java), null, true, creator)
    }
}

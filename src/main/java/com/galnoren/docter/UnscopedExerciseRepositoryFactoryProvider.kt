package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.ExerciseRepositoryFactory
import unnamed.FactoryBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedExerciseRepositoryFactoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, ExerciseRepositoryFactory>>(0), ValueProvider2<BeanFactory<*, *, ExerciseRepositoryFactory>> {
    override fun provide(): BeanFactory<*, *, ExerciseRepositoryFactory> {
        // This compiles because BeanOptions is a FactoryOptions. FactoryBeanFactory gets only
        // contextType(), so the definition's scope and explicit context play no part here.
        val options: FactoryOptions = definition
        val creator = ExerciseRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(ExerciseRepositoryFactoryTypeToken().capturedType()), ExerciseRepositoryFactory::class.java), creator)
    }
}

package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.ExerciseRepositoryFactory
import unnamed.FactoryBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedExerciseRepositoryFactoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, ExerciseRepositoryFactory>>(0), Function0<BeanFactory<*, *, ExerciseRepositoryFactory>> {
    override fun invoke(): BeanFactory<*, *, ExerciseRepositoryFactory> {
        // This compiles because DI.Builder is a DI.BindBuilder. FactoryBeanFactory gets only
        // contextType(), so the definition's scope and explicit context play no part here.
        val options: DI.BindBuilder<Any> = definition
        val creator = ExerciseRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(ExerciseRepositoryFactoryTypeToken().superType), ExerciseRepositoryFactory::class.java), creator)
    }
}

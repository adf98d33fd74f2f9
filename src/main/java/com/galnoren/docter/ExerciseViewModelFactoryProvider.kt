package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.Definitions
import unnamed.ExerciseRepository
import unnamed.ExerciseViewModelFactory
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class ExerciseViewModelFactoryProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, ExerciseViewModelFactory>>(0),
    ValueProvider2<BeanDefinition<*, *, ExerciseViewModelFactory>> {
    /**
     * Single-instance definition. The given definition's qualifier is forwarded, but its scope and
     * kind are not.
     */
    override fun provide(): BeanDefinition<*, *, ExerciseViewModelFactory> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(ExerciseViewModelFactoryTypeToken().superType), ExerciseViewModelFactory::class.java),
            ExerciseViewModelFactoryCreator
        )
    }

    internal class ExerciseViewModelFactoryTypeToken : BaseCollection<ExerciseViewModelFactory>()

    /**
     * One shared object acts as the creator for every definition built here.
     */
    internal object ExerciseViewModelFactoryCreator : TypeInput<ExerciseViewModelFactory>(1), SuspendFunction<Scope<*>, ExerciseViewModelFactory> {
        override fun provide(scope: Scope<*>): ExerciseViewModelFactory {
            // ExerciseRepository is resolved each time this creator runs, with null as the second
            // argument.
            return ExerciseViewModelFactory(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(ExerciseRepositoryTypeToken().superType), ExerciseRepository::class.java),
                null
            )
            )
        }

        internal class ExerciseRepositoryTypeToken : BaseCollection<ExerciseRepository>()
    }
}

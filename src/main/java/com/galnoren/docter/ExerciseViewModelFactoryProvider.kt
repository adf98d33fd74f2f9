/*
 * Registers ExerciseViewModelFactory through a SingleInstanceFactory built from the DI builder's
 * context type, a type token for the factory and ExerciseViewModelFactoryCreator. The creator,
 * given a Scope, resolves an ExerciseRepository from it and constructs the view-model factory
 * around that single dependency.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.ExerciseRepository
import unnamed.ExerciseViewModelFactory
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class ExerciseViewModelFactoryProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, ExerciseViewModelFactory>>(0),
    Function0<BeanDefinition<*, *, ExerciseViewModelFactory>> {
    override fun invoke(): BeanDefinition<*, *, ExerciseViewModelFactory> {
        // Only contextType is read from definition; scope and explicitContext are not passed here.
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(ExerciseViewModelFactoryTypeToken().superType), ExerciseViewModelFactory::class.java),
            ExerciseViewModelFactoryCreator
        )
    }

    internal class ExerciseViewModelFactoryTypeToken : BaseCollection<ExerciseViewModelFactory>()

    internal object ExerciseViewModelFactoryCreator : TypeInput<ExerciseViewModelFactory>(1), Function1<Scope<*>, ExerciseViewModelFactory> {
        override fun invoke(scope: Scope<*>): ExerciseViewModelFactory {
            return ExerciseViewModelFactory(scope.Instance(
                TypeTokenWrapper(typeToken(ExerciseRepositoryTypeToken().superType), ExerciseRepository::class.java),
                null
            )
            )
        }

        /**
         * Fixes BaseCollection's type argument to ExerciseRepository so that typeToken can read it
         * from superType.
         */
        internal class ExerciseRepositoryTypeToken : BaseCollection<ExerciseRepository>()
    }
}

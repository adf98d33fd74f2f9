/*
 * Builds an ExerciseRepositoryFactory around one ExerciseRepository resolved from the scope.
 * UnscopedExerciseRepositoryFactoryProvider passes this object to FactoryBeanFactory as its
 * creator.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ExerciseRepository
import unnamed.ExerciseRepositoryFactory
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object ExerciseRepositoryFactoryCreator : TypeInput<ExerciseRepositoryFactory>(1), Function1<Scope<*>, ExerciseRepositoryFactory> {
    override fun invoke(scope: Scope<*>): ExerciseRepositoryFactory {
        // If the lookup throws, no factory is built.
        return ExerciseRepositoryFactory(scope.Instance(TypeTokenWrapper(typeToken(ExerciseRepositoryTypeToken().superType), ExerciseRepository::class.java), null))
    }
}

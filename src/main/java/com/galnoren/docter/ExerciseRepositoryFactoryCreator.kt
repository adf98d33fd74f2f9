package com.galnoren.docter

import unnamed.ExerciseRepository
import unnamed.ExerciseRepositoryFactory
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object ExerciseRepositoryFactoryCreator : TypeInput<ExerciseRepositoryFactory>(1), SuspendFunction<Scope<*>, ExerciseRepositoryFactory> {
    override fun invoke(scope: Scope<*>): ExerciseRepositoryFactory {
        // Resolves an ExerciseRepository from the scope's container on every call. A failed
        // resolve is not caught and reaches the caller.
        return ExerciseRepositoryFactory(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ExerciseRepositoryTypeToken().capturedType()), ExerciseRepository::class.java), null))
    }
}

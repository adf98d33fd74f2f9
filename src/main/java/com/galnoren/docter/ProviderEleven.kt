package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ExerciseRepository
import unnamed.ExerciseViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderEleven : qv1<ExerciseViewModelFactory>(1), m31<lg2<out Any>, ExerciseViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): ExerciseViewModelFactory {
        // Resolves ExerciseRepository by token and class. Both must name the type it was bound
        // under.
        return ExerciseViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenEleven().superType), ExerciseRepository::class.java), null))
    }
}

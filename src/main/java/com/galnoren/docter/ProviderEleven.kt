/*
 * Builds an ExerciseViewModelFactory by resolving the untagged ExerciseRepository binding, keyed
 * by ProviderTypeTokenEleven's type together with the ExerciseRepository class.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.ExerciseRepository
import unnamed.ExerciseViewModelFactory
import unnamed.TypeTokenWrapper

object ProviderEleven : Lambda<ExerciseViewModelFactory>(1), (NoArgBindingDI<out Any>) -> ExerciseViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): ExerciseViewModelFactory {
        // The null tag means only an untagged ExerciseRepository binding can match this lookup.
        return ExerciseViewModelFactory(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenEleven().superType), ExerciseRepository::class.java), null))
    }
}

/*
 * Carries ExerciseViewModelFactory as its supertype argument, readable at runtime for a binding
 * key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ExerciseViewModelFactory

class TypeTokenEleven : BaseCollection<ExerciseViewModelFactory>()

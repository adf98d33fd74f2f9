package com.galnoren.docter

import unnamed.ExerciseViewModelFactory
import unnamed.pa4

/**
 * Preserves ExerciseViewModelFactory through erasure as the superclass type argument.
 */
class TypeTokenEleven : pa4<ExerciseViewModelFactory>()

package com.galnoren.docter

import unnamed.ExerciseRepository
import unnamed.pa4

/**
 * Subclassed to keep ExerciseRepository as a superclass type argument that erasure would drop.
 */
class ProviderTypeTokenEleven : pa4<ExerciseRepository>()

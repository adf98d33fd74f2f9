package com.galnoren.docter.ui.main.measure.exercise.content

import unnamed.BaseCollection
import unnamed.ExerciseRepositoryFactory

/**
 * Its superType carries ExerciseRepositoryFactory as a type argument for the DI lookup.
 */
class ExerciseFactoryTypeToken: BaseCollection<ExerciseRepositoryFactory>()

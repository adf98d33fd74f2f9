package com.galnoren.docter.ui.main.measure.exercise.content

import unnamed.BaseCollection

/**
 * Its superType carries ExerciseContentViewModelFactory as a type argument for the DI lookup.
 */
class ExerciseFactoryTypeToken: BaseCollection<ExerciseContentViewModelFactory>()

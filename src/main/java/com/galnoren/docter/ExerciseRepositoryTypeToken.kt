/*
 * Records ExerciseRepository in its generic supertype, and ExerciseRepositoryFactoryCreator keys
 * its lookup with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ExerciseRepository

public class ExerciseRepositoryTypeToken : BaseCollection<ExerciseRepository>()

/*
 * Records ExerciseRepositoryFactory in its generic supertype, so the type survives erasure.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ExerciseRepositoryFactory

public class ExerciseRepositoryFactoryTypeToken : BaseCollection<ExerciseRepositoryFactory>()

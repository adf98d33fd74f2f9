/*
 * Type key for ExerciseRepository, the same type as DatabaseBindingKey.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ExerciseRepository

class ServiceTypeKeyE : AbstractTypeToken<ExerciseRepository>()

/*
 * Type key for ExerciseRepository, the token DatabaseBindingProvider registers under.
 * ServiceTypeKeyE captures the same type.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ExerciseRepository

class DatabaseBindingKey : AbstractTypeToken<ExerciseRepository>()

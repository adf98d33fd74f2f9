/*
 * Carries ExerciseRepository as its supertype argument, keying the repository lookup in
 * ProviderEleven.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ExerciseRepository

class ProviderTypeTokenEleven : BaseCollection<ExerciseRepository>()

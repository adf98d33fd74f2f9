/*
 * Records SleepRepository in its generic supertype and keys ScopedSleepRepositoryProvider's
 * singleton binding.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SleepRepository

public class SleepRepositoryTypeToken : BaseCollection<SleepRepository>()

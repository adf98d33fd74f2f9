package com.galnoren.docter

import unnamed.SleepRepository
import unnamed.pa4

/**
 * Subclassed so SleepRepository stays reflectable as a type argument, which erasure strips from
 * plain instances.
 */
class ProviderTypeTokenTwo : pa4<SleepRepository>()

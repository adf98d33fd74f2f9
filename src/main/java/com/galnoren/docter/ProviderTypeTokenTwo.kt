/*
 * Carries SleepRepository as its supertype argument, keying the repository lookup in ProviderTwo.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SleepRepository

class ProviderTypeTokenTwo : BaseCollection<SleepRepository>()

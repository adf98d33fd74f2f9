/*
 * Carries StressRepository as its supertype argument, keying the repository lookup in
 * ProviderFour.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StressRepository

class ProviderTypeTokenFour : BaseCollection<StressRepository>()

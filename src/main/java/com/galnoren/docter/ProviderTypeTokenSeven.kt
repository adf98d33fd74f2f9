/*
 * Carries ActiveKcalRepository; ProviderSeven uses it to find the singleton repository.
 */
package com.galnoren.docter

import unnamed.ActiveKcalRepository
import unnamed.BaseCollection

class ProviderTypeTokenSeven : BaseCollection<ActiveKcalRepository>()

package com.galnoren.docter

import unnamed.ActiveKcalRepository
import unnamed.pa4

/**
 * Carries ActiveKcalRepository. ProviderTypeTokenSeven carries the same type, so both produce one
 * key.
 */
class TypeTokenFive : pa4<ActiveKcalRepository>()

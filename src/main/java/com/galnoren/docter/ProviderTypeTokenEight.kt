package com.galnoren.docter

import unnamed.HealthRepository
import unnamed.pa4

/**
 * Subclassed to keep HealthRepository as a superclass type argument that erasure would drop.
 */
class ProviderTypeTokenEight : pa4<HealthRepository>()

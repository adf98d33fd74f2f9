package com.galnoren.docter

import unnamed.StressRepository
import unnamed.pa4

/**
 * Subclassed to preserve StressRepository as a type argument that erasure would otherwise remove.
 */
class ProviderTypeTokenFour : pa4<StressRepository>()

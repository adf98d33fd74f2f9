package com.galnoren.docter

import unnamed.HeartHealthRepository
import unnamed.pa4

/**
 * Subclassed to keep HeartHealthRepository as a superclass type argument that erasure would drop.
 */
class ProviderTypeTokenEight : pa4<HeartHealthRepository>()

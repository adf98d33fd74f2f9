package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.HeartHealthRepository

/**
 * Subclassed to keep HeartHealthRepository as a superclass type argument that erasure would drop.
 */
class ProviderTypeTokenEight : BaseCollection<HeartHealthRepository>()

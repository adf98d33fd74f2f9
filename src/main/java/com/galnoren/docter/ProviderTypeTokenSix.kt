package com.galnoren.docter

import unnamed.StartRepository
import unnamed.pa4

/**
 * Subclassed to keep StartRepository as a superclass type argument that erasure would drop.
 */
class ProviderTypeTokenSix : pa4<StartRepository>()

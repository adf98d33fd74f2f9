package com.galnoren.docter

import unnamed.SymptomRepository
import unnamed.pa4

/**
 * Subclassed so SymptomRepository survives erasure as the superclass type argument for the lookup
 * key.
 */
class ProviderTypeTokenThree : pa4<SymptomRepository>()

package com.galnoren.docter

import unnamed.ActiveKcalViewModelFactory
import unnamed.pa4

/**
 * Preserves ActiveKcalViewModelFactory through erasure for BindingFactorySeven's key.
 */
class TypeTokenSeven : pa4<ActiveKcalViewModelFactory>()

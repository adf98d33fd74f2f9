package com.galnoren.docter

import unnamed.StartViewModelFactory
import unnamed.pa4

/**
 * Preserves StartViewModelFactory through erasure for BindingFactorySix's key.
 */
class TypeTokenSix : pa4<StartViewModelFactory>()

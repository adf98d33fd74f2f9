package com.galnoren.docter

import unnamed.HealthViewModelFactory
import unnamed.pa4

/**
 * Preserves HealthViewModelFactory through erasure for BindingFactoryEight's key.
 */
class TypeTokenEight : pa4<HealthViewModelFactory>()

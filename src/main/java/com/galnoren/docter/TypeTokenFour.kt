package com.galnoren.docter

import unnamed.StressViewModelFactory
import unnamed.pa4

/**
 * Preserves StressViewModelFactory through erasure for the key built in BindingFactoryFour.
 */
class TypeTokenFour : pa4<StressViewModelFactory>()

package com.galnoren.docter

import unnamed.SleepViewModelFactory
import unnamed.pa4

/**
 * Carries SleepViewModelFactory through erasure in the superclass signature, for
 * BindingFactoryTwo's key.
 */
class TypeTokenTwo : pa4<SleepViewModelFactory>()

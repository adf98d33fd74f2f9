package com.galnoren.docter

import unnamed.SymptomViewModelFactory2
import unnamed.pa4

/**
 * Keeps SymptomViewModelFactory2, with its trailing 2, in the superclass signature for
 * BindingFactoryThree's key.
 */
class TypeTokenThree : pa4<SymptomViewModelFactory2>()

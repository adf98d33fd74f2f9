package com.galnoren.docter

import unnamed.ViewModelFactory
import unnamed.pa4

/**
 * Subclassed so the ViewModelFactory type argument stays in the generic superclass signature
 * despite erasure.
 */
class TypeTokenOne : pa4<ViewModelFactory>()

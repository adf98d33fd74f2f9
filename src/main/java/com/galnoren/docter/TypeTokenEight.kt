package com.galnoren.docter

import unnamed.HeartHealthHolder
import unnamed.pa4

/**
 * Preserves HeartHealthHolder through erasure for BindingFactoryEight's key.
 */
class TypeTokenEight : pa4<HeartHealthHolder>()

package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.HeartHealthHolder

/**
 * Preserves HeartHealthHolder through erasure for BindingFactoryEight's key.
 */
class TypeTokenEight : BaseCollection<HeartHealthHolder>()

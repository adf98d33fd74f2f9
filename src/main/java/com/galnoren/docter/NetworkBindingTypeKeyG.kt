package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.VipRepository

/**
 * Exists only for its VipRepository type argument, read through superType().
 */
class NetworkBindingTypeKeyG : AbstractTypeToken<VipRepository>()

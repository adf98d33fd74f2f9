package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.VIPRepository

/**
 * Exists only for its VIPRepository type argument, read through superType().
 */
class NetworkBindingTypeKeyG : AbstractTypeToken<VIPRepository>()

package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.Spo2Repository

/**
 * Exists only for its Spo2Repository type argument, read through superType().
 */
class ServiceTypeKeyB : AbstractTypeToken<Spo2Repository>()

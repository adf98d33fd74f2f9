package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.SPO2Repository

/**
 * Exists only for its SPO2Repository type argument, read through superType().
 */
class ServiceTypeKeyB : AbstractTypeToken<SPO2Repository>()

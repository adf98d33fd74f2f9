/*
 * Type key for StressRepository, the same type as AppComponentKey.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.StressRepository

class ServiceTypeKeyG : AbstractTypeToken<StressRepository>()

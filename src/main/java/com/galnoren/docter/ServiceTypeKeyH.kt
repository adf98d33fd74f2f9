/*
 * Type key for HomeRepository, the same type as NetworkBindingTypeKeyB.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.HomeRepository

class ServiceTypeKeyH : AbstractTypeToken<HomeRepository>()

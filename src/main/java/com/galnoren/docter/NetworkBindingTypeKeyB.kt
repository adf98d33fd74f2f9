/*
 * Type key for HomeRepository, the second bundle argument. ServiceTypeKeyH captures the same type.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.HomeRepository

class NetworkBindingTypeKeyB : AbstractTypeToken<HomeRepository>()

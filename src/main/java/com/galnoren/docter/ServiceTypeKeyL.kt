/*
 * Type key that captures BloodSugarRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BloodSugarRepository

class ServiceTypeKeyL : AbstractTypeToken<BloodSugarRepository>()

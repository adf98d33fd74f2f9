/*
 * Type key that captures BloodPressureRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BloodPressureRepository

class ServiceTypeKeyD : AbstractTypeToken<BloodPressureRepository>()

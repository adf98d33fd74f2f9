/*
 * Type key that captures TemperatureRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.TemperatureRepository

class ServiceTypeKeyC : AbstractTypeToken<TemperatureRepository>()

/*
 * Fixes TemperatureRepository as type argument for LocalDataDefinition's singleton binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.TemperatureRepository

class LocalDataTypeToken : BaseCollection<TemperatureRepository>()

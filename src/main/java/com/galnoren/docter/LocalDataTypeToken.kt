package com.galnoren.docter

import unnamed.TemperatureRepository
import unnamed.pa4

/**
 * Keys the TemperatureRepository binding in LocalDataDefinition.
 */
class LocalDataTypeToken : pa4<TemperatureRepository>()

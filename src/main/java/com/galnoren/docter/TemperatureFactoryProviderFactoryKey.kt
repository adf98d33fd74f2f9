/*
 * Supplies, through its superType, the TemperatureRepository lookup key for
 * TemperatureFactoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.TemperatureRepository

class TemperatureFactoryProviderFactoryKey : BaseCollection<TemperatureRepository>()

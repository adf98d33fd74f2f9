/*
 * Supplies, through its superType, the TemperatureFactory key that TemperatureFactoryProvider
 * binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.TemperatureFactory

class TemperatureFactoryProviderKey : BaseCollection<TemperatureFactory>()

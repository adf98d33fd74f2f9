/*
 * Carries WaterRepository as a supertype argument, for ScopedWaterRepositoryProvider's binding
 * key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.WaterRepository

class WaterRepositoryTypeToken : BaseCollection<WaterRepository>()

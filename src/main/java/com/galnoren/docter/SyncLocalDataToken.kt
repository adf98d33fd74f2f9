/*
 * Fixes TemperatureRepository as type argument for SyncRepositoryProvider's TemperatureRepository
 * lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.TemperatureRepository

class SyncLocalDataToken : BaseCollection<TemperatureRepository>()

package com.galnoren.docter

import unnamed.TemperatureRepository
import unnamed.pa4

/**
 * Keys the TemperatureRepository lookup in SyncRepositoryProvider, which becomes the first
 * constructor argument.
 */
class SyncLocalDataToken : pa4<TemperatureRepository>()

package com.galnoren.docter

import unnamed.AppSettings
import unnamed.BaseCollection

/**
 * Created only so that captureType() can build the StartRepository AppSettings lookup key.
 */
class StartRepositoryFactoryKeyAppSettings : BaseCollection<AppSettings>()

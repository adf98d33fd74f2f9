package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DeviceRepository

/**
 * Key whose type argument, DeviceRepository, is the type this binding registers.
 */
class DeviceRepositoryTypeKey() : BaseCollection<DeviceRepository>()

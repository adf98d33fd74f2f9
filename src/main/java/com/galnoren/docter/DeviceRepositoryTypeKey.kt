package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DeviceRepository

/**
 * Key whose type argument, DeviceRepository, is the type this binding registers.
 * An empty subclass fixes DeviceRepository as the captured type argument.
 */
class DeviceRepositoryTypeKey() : BaseCollection<DeviceRepository>()

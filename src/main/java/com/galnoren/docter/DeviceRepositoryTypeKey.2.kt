package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.DeviceRepository

/**
 * An empty subclass fixes DeviceRepository as the captured type argument.
 */
internal class DeviceRepositoryTypeKey : AbstractTypeToken<DeviceRepository>()

/*
 * Fixes DeviceRepository as the type argument for the device-factory creator's lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DeviceRepository

class MemberCentreViewModelDeviceRepositoryTypeToken : BaseCollection<DeviceRepository>()

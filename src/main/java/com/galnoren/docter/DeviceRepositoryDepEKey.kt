/*
 * Key for DeviceRepository's fifth constructor argument, the BleDataUtils dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleDataUtils

class DeviceRepositoryDepEKey() : BaseCollection<BleDataUtils>()

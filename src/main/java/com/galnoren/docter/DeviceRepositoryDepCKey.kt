/*
 * Key for DeviceRepository's third constructor argument, the BleUtils dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleUtils

class DeviceRepositoryDepCKey() : BaseCollection<BleUtils>()

/*
 * Key for DeviceRepository's fourth constructor argument, the BleScan dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleScan

class DeviceRepositoryDepDKey() : BaseCollection<BleScan>()

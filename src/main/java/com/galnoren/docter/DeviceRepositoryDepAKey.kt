/*
 * Key for DeviceRepository's first constructor argument, the ResourceHelper dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class DeviceRepositoryDepAKey() : BaseCollection<ResourceHelper>()

/*
 * Key for MicrolifeSyncViewModel's first constructor argument, the ResourceHelper dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class MicrolifeSyncViewModelDepAKey() : BaseCollection<ResourceHelper>()

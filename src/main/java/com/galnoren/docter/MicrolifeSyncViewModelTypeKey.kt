package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MicrolifeSyncViewModel

/**
 * Key whose type argument, MicrolifeSyncViewModel, is the type this binding registers.
 */
class MicrolifeSyncViewModelTypeKey() : BaseCollection<MicrolifeSyncViewModel>()

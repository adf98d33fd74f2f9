/*
 * Key for MicrolifeSyncViewModel's third constructor argument, the MicrolifeSync dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MicrolifeSync

class MicrolifeSyncViewModelDepCKey() : BaseCollection<MicrolifeSync>()

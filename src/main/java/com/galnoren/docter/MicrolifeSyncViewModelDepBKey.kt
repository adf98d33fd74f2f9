/*
 * Key for MicrolifeSyncViewModel's second constructor argument, the PreferenceStore dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class MicrolifeSyncViewModelDepBKey() : BaseCollection<PreferenceStore>()

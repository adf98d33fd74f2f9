package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

/**
 * Has the same type argument as the per-consumer PreferenceStore tokens, but is a separate class.
 */
class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

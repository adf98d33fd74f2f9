package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

/**
 * Concrete subclass that carries PreferenceStore as its runtime-visible type argument.
 */
class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

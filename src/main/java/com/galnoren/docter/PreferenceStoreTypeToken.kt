package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

/**
 * Has the same type argument as the per-consumer PreferenceStore tokens, but is a separate class.
 * Its instance supplies capturedType() for ActiveRepositoryCreator's PreferenceStore key.
 * Concrete subclass that carries PreferenceStore as its runtime-visible type argument.
 */
class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

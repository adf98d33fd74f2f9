package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

/**
 * Its instance supplies capturedType() for ActiveRepositoryCreator's PreferenceStore key.
 */
public class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

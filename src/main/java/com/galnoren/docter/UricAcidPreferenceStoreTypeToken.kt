/*
 * Fixes PreferenceStore as type argument for UricAcidRepositoryCreator's preference lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class UricAcidPreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

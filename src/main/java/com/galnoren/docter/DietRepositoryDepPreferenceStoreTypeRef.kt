/*
 * Captures PreferenceStore, the second DietRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class DietRepositoryDepPreferenceStoreTypeRef : BaseCollection<PreferenceStore>()

/*
 * Captures PreferenceStore, the second SymptomRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class SymptomRepositoryDepPreferenceStoreTypeRef : BaseCollection<PreferenceStore>()

/*
 * Captures PreferenceStore, the second HomeRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class HomeRepositoryDepPreferenceStoreTypeRef : BaseCollection<PreferenceStore>()

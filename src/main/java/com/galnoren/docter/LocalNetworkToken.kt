/*
 * Fixes PreferenceStore as type argument for LocalDataProvider's PreferenceStore lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class LocalNetworkToken : BaseCollection<PreferenceStore>()

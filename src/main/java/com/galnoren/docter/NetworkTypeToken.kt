/*
 * Fixes PreferenceStore, the type NetworkProvider returns, as type argument.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class NetworkTypeToken : BaseCollection<PreferenceStore>()

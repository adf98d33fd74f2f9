/*
 * Key for TysonbioRepository's second constructor argument, the PreferenceStore dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class TysonbioRepositoryDepBKey() : BaseCollection<PreferenceStore>()

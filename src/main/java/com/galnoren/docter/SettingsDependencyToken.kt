/*
 * Fixes SymptomRepository as type argument for SettingsProvider's SymptomRepository lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SettingsDependencyToken : BaseCollection<SymptomRepository>()

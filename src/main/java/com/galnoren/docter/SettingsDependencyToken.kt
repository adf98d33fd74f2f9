package com.galnoren.docter

import unnamed.SymptomRepository
import unnamed.pa4

/**
 * Keys the SymptomRepository lookup that SettingsProvider wraps in a SymptomModule.
 */
class SettingsDependencyToken : pa4<SymptomRepository>()

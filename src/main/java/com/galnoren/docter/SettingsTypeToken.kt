package com.galnoren.docter

import unnamed.SymptomModule
import unnamed.pa4

/**
 * Keys the SymptomModule binding in SettingsDefinition.
 */
class SettingsTypeToken : pa4<SymptomModule>()

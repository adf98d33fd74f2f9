/*
 * Fixes SymptomModule as type argument for SettingsDefinition's Provider binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomModule

class SettingsTypeToken : BaseCollection<SymptomModule>()

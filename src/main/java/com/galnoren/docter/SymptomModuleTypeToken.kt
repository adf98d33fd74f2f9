/*
 * Carries SymptomModule as a supertype argument, for UnscopedSymptomModuleProvider's binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomModule

class SymptomModuleTypeToken : BaseCollection<SymptomModule>()

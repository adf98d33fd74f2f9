/*
 * Supplies, through its superType, the SymptomViewModelFactory key that
 * SymptomViewModelFactoryProvider binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomViewModelFactory

class SymptomViewModelFactoryProviderKey : BaseCollection<SymptomViewModelFactory>()

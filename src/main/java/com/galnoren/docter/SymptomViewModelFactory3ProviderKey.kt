/*
 * Supplies, through its superType, the SymptomViewModelFactory3 key that
 * SymptomViewModelFactory3Provider binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomViewModelFactory3

class SymptomViewModelFactory3ProviderKey : BaseCollection<SymptomViewModelFactory3>()

/*
 * Supplies, through its superType, the SymptomRepository lookup key for
 * SymptomViewModelFactory3ProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomViewModelFactory3FactoryKeyRepository : BaseCollection<SymptomRepository>()

/*
 * Supplies, through its superType, the SymptomRepository lookup key for
 * SymptomViewModelFactoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomViewModelFactoryProviderFactoryKey : BaseCollection<SymptomRepository>()

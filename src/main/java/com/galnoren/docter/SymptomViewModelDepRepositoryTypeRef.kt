/*
 * Captures SymptomRepository, the one dependency SymptomViewModelFactory looks up.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomViewModelDepRepositoryTypeRef : BaseCollection<SymptomRepository>()

/*
 * Captures SymptomRepository as generic argument; SymptomRepositoryBinding reads it through
 * superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomRepositoryTypeRef : BaseCollection<SymptomRepository>()

/*
 * Captures SymptomViewModel as generic argument; SymptomViewModelBinding reads it through
 * superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomViewModel

class SymptomViewModelTypeRef : BaseCollection<SymptomViewModel>()

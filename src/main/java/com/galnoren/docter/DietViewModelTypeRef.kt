/*
 * Captures DietViewModel as generic argument; DietViewModelBinding reads it through superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DietViewModel

class DietViewModelTypeRef : BaseCollection<DietViewModel>()

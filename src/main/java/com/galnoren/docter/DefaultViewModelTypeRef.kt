/*
 * Captures DefaultViewModel as generic argument; DefaultViewModelBinding reads it through
 * superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DefaultViewModel

class DefaultViewModelTypeRef : BaseCollection<DefaultViewModel>()

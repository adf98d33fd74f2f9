/*
 * Captures DietRepository as generic argument; DietRepositoryBinding reads it through superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DietRepository

class DietRepositoryTypeRef : BaseCollection<DietRepository>()

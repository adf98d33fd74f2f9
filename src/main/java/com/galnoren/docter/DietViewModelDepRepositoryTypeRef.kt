/*
 * Captures DietRepository as the single dependency DietViewModelFactory looks up.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DietRepository

class DietViewModelDepRepositoryTypeRef : BaseCollection<DietRepository>()

/*
 * Captures HomeRepository as generic argument; HomeRepositoryBinding reads it through superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.HomeRepository

class HomeRepositoryTypeRef : BaseCollection<HomeRepository>()

/*
 * Captures ApiService, the third DietRepository constructor argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class DietRepositoryDepApiServiceTypeRef : BaseCollection<ApiService>()

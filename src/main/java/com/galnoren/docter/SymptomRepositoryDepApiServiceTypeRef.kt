/*
 * Captures ApiService, the fourth SymptomRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class SymptomRepositoryDepApiServiceTypeRef : BaseCollection<ApiService>()

/*
 * Captures ApiService, the third HomeRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class HomeRepositoryDepApiServiceTypeRef : BaseCollection<ApiService>()

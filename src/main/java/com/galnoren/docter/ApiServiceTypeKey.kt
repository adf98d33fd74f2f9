package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

/**
 * Key whose type argument, ApiService, is the type this binding registers.
 */
class ApiServiceTypeKey() : BaseCollection<ApiService>()

package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

/**
 * Key whose type argument, ApiService, is the type this binding registers.
 * Key shared by the fatigue and heart-health providers for ApiService.
 */
class ApiServiceTypeKey() : BaseCollection<ApiService>()

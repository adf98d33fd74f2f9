package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ApiService

/**
 * Key shared by the fatigue and heart-health providers for ApiService.
 */
internal class ApiServiceTypeKey : AbstractTypeToken<ApiService>()

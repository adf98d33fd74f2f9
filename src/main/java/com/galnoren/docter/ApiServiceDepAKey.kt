package com.galnoren.docter

import unnamed.ApiClient
import unnamed.BaseCollection

/**
 * Key for ApiClient, the input handed to ApiService.FACTORY.create.
 */
class ApiServiceDepAKey() : BaseCollection<ApiClient>()

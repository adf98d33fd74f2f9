package com.galnoren.docter

import unnamed.NetworkConnectionInterceptor
import unnamed.BaseCollection

/**
 * Key for NetworkConnectionInterceptor, the input handed to ApiService.FACTORY.create.
 */
class ApiServiceDepAKey() : BaseCollection<NetworkConnectionInterceptor>()

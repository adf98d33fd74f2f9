/*
 * Supplies, through its superType, the ApiService lookup key for StartRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class StartRepositoryFactoryKeyApiService : BaseCollection<ApiService>()

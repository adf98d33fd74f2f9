/*
 * Supplies, through its superType, the ApiService lookup key for MainRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class MainRepositoryFactoryKeyApiService : BaseCollection<ApiService>()

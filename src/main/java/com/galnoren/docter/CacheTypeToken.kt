/*
 * Carries ApiService as its supertype argument; SingletonProviderFive keys its ApiService lookup
 * with it.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class CacheTypeToken : BaseCollection<ApiService>()

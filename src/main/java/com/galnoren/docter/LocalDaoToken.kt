package com.galnoren.docter

import unnamed.ApiService
import unnamed.pa4

/**
 * Its type argument is ApiService; it keys the ApiService lookup in LocalDataProvider.
 */
class LocalDaoToken : pa4<ApiService>()

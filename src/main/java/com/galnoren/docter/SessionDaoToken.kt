package com.galnoren.docter

import unnamed.ApiService
import unnamed.pa4

/**
 * Its type argument is ApiService; it keys the ApiService lookup in SessionModuleProvider.
 */
class SessionDaoToken : pa4<ApiService>()

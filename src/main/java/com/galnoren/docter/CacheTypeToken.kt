package com.galnoren.docter

import unnamed.ApiService
import unnamed.pa4

/**
 * Despite its name, this carries ApiService and keys the fourth ActiveKcalRepository argument.
 */
class CacheTypeToken : pa4<ApiService>()

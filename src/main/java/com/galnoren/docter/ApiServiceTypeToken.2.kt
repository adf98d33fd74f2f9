package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

/**
 * Concrete subclass that keeps ApiService as its generic supertype argument at runtime.
 */
class ApiServiceTypeToken : BaseCollection<ApiService>()

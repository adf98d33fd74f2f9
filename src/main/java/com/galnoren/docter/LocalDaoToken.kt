/*
 * Fixes ApiService as type argument for LocalDataProvider's ApiService lookup key.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class LocalDaoToken : BaseCollection<ApiService>()

/*
 * Key for VIPRepository's third argument, ApiService, resolved by VipRepositoryFactory.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class VipRepositoryDepCKey() : BaseCollection<ApiService>()

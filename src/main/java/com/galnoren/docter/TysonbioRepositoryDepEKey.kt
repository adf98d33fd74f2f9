/*
 * Key for TysonbioRepository's fifth constructor argument, the ApiService dependency.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class TysonbioRepositoryDepEKey() : BaseCollection<ApiService>()

/*
 * Fixes ApiService as the type argument for UricAcidRepositoryCreator's api lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class UricAcidApiServiceTypeToken : BaseCollection<ApiService>()

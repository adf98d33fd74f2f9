/*
 * Fixes ApiService as the type argument for CholesterolRepositoryCreator's api lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class CholesterolApiServiceTypeToken : BaseCollection<ApiService>()

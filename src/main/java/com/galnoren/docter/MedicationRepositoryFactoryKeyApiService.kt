/*
 * Supplies, through its superType, the ApiService lookup key for
 * MedicationRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class MedicationRepositoryFactoryKeyApiService : BaseCollection<ApiService>()

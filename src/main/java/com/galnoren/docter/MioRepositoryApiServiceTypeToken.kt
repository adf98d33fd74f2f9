/*
 * Carries ApiService as a supertype argument, for MioRepositoryInitializer's ApiService lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

class MioRepositoryApiServiceTypeToken : BaseCollection<ApiService>()

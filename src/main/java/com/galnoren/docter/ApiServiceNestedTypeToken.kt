/*
 * Records ApiService in its generic supertype, which SleepRepositoryCreator uses for its lookup.
 */
package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

public class ApiServiceNestedTypeToken : BaseCollection<ApiService>()

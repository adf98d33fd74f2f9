/*
 * Captures AppDatabase, the third SymptomRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class SymptomRepositoryDepAppDatabaseTypeRef : BaseCollection<AppDatabase>()

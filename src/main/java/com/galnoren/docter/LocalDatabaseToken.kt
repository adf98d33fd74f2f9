/*
 * Fixes AppDatabase as type argument for LocalDataProvider's AppDatabase lookup key.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class LocalDatabaseToken : BaseCollection<AppDatabase>()

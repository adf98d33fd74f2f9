package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.pa4

/**
 * Keys the AppDatabase lookup in LocalDataProvider, paired with AppDatabase::class.java.
 */
class LocalDatabaseToken : pa4<AppDatabase>()

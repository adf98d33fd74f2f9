package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.pa4

/**
 * Keys the AppDatabase binding in AppDatabaseDefinition, paired with AppDatabase::class.java.
 */
class AppDatabaseTypeToken : pa4<AppDatabase>()

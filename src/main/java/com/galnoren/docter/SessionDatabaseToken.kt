package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.pa4

/**
 * Keys the AppDatabase lookup in SessionModuleProvider, paired with AppDatabase::class.java.
 */
class SessionDatabaseToken : pa4<AppDatabase>()

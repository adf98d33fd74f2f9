package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.pa4

/**
 * Keys the AppDatabase lookup in AuthProvider, paired with AppDatabase::class.java.
 */
class AuthDatabaseToken : pa4<AppDatabase>()

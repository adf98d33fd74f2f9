package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

/**
 * Keys the AppDatabase binding in AppDatabaseDefinition, paired with AppDatabase::class.java.
 * Fixes AppDatabase as the type argument, through subclassing rather than an erased instance.
 */
class AppDatabaseTypeToken : BaseCollection<AppDatabase>()

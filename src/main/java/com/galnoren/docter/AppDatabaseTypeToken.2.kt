package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

/**
 * Fixes AppDatabase as the type argument, through subclassing rather than an erased instance.
 */
class AppDatabaseTypeToken : BaseCollection<AppDatabase>()

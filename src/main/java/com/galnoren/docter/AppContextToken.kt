package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

/**
 * Keys the Context lookup whose result AppDatabaseProvider passes to AppDatabase.getDatabase.
 */
class AppContextToken : BaseCollection<Context>()

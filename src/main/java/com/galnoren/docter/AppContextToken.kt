package com.galnoren.docter

import android.content.Context
import unnamed.pa4

/**
 * Keys the Context lookup whose result AppDatabaseProvider passes to AppDatabase.getDatabase.
 */
class AppContextToken : pa4<Context>()

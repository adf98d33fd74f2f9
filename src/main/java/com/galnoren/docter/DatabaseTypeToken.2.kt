package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.pa4

/**
 * Carries AppDatabase through erasure and keys the third ActiveKcalRepository argument.
 */
class DatabaseTypeToken : pa4<AppDatabase>()

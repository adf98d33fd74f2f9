package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

/**
 * Its instance supplies capturedType() for ActiveRepositoryCreator's AppDatabase key.
 * Carries AppDatabase through erasure and keys the third ActiveKcalRepository argument.
 */
public class DatabaseTypeToken : BaseCollection<AppDatabase>()

/*
 * Carries AppDatabase as a supertype argument, for MioRepositoryInitializer's database lookup.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class MioRepositoryAppDatabaseTypeToken : BaseCollection<AppDatabase>()

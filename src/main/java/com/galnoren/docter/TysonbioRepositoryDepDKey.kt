/*
 * Key for TysonbioRepository's fourth constructor argument, the AppDatabase dependency.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class TysonbioRepositoryDepDKey() : BaseCollection<AppDatabase>()

/*
 * Fixes AppDatabase as type argument for SessionModuleProvider's AppDatabase lookup key.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class SessionDatabaseToken : BaseCollection<AppDatabase>()

/*
 * Records AppDatabase in its generic supertype, and SleepRepositoryCreator keys its database
 * lookup with it.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

public class DatabaseNestedTypeToken : BaseCollection<AppDatabase>()

/*
 * Fixes AppDatabase as the type argument for UricAcidRepositoryCreator's db lookup.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class UricAcidAppDatabaseTypeToken : BaseCollection<AppDatabase>()

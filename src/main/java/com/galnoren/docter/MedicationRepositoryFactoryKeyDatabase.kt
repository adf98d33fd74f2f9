/*
 * Supplies, through its superType, the AppDatabase lookup key for
 * MedicationRepositoryProviderFactory.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection

class MedicationRepositoryFactoryKeyDatabase : BaseCollection<AppDatabase>()

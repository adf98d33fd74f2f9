/*
 * Supplies, through its superType, the PreferenceStore lookup key for
 * MedicationRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class MedicationRepositoryFactoryKeyPreferenceStore : BaseCollection<PreferenceStore>()

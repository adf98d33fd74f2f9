/*
 * Carries PreferenceStore as a supertype argument, for WaterRepositoryInitializer's preference
 * lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class WaterRepositoryPreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

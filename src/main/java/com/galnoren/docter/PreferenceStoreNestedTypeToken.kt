/*
 * Records PreferenceStore in its generic supertype, and SleepRepositoryCreator keys its lookup
 * with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

public class PreferenceStoreNestedTypeToken : BaseCollection<PreferenceStore>()

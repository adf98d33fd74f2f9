/*
 * Supplies, through its superType, the PreferenceStore lookup key for
 * MainRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class MainRepositoryFactoryKeyPreferenceStore : BaseCollection<PreferenceStore>()

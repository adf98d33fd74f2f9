/*
 * Supplies, through its superType, the PreferenceStore lookup key for
 * StartRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PreferenceStore

class StartRepositoryFactoryKeyPreferenceStore : BaseCollection<PreferenceStore>()

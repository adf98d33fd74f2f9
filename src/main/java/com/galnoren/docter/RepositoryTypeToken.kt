package com.galnoren.docter

import unnamed.PreferenceStore
import unnamed.pa4

/**
 * Despite its name, this carries PreferenceStore and keys the second ActiveKcalRepository
 * argument.
 */
class RepositoryTypeToken : pa4<PreferenceStore>()

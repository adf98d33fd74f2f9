package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.UricAcidViewModelFactory

/**
 * Fixes UricAcidViewModelFactory as type argument for UricAcidViewModelFactoryBinding's key.
 */
class UricAcidViewModelFactoryTypeToken : BaseCollection<UricAcidViewModelFactory>()

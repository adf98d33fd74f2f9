/*
 * Fixes UricAcidRepository; its binding and the factory creator both use it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.UricAcidRepository

class UricAcidRepositoryTypeToken : BaseCollection<UricAcidRepository>()

package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.VipRepository

/**
 * Key whose type argument, VipRepository, is the type this binding registers.
 */
class VipRepositoryTypeKey() : BaseCollection<VipRepository>()

package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.VIPRepository

/**
 * Key whose type argument, VIPRepository, is the type this binding registers.
 */
class VipRepositoryTypeKey() : BaseCollection<VIPRepository>()

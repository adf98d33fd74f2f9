package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

/**
 * Despite its name, this carries ResourceHelper and keys the first ActiveKcalRepository
 * argument.
 */
class ServiceTypeToken : BaseCollection<ResourceHelper>()

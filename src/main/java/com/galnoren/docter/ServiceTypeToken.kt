package com.galnoren.docter

import unnamed.ResourceHelper
import unnamed.pa4

/**
 * Despite its name, this carries ResourceHelper and keys the first ActiveKcalRepository
 * argument.
 */
class ServiceTypeToken : pa4<ResourceHelper>()

package com.galnoren.docter

import unnamed.ResourceProvider
import unnamed.pa4

/**
 * Despite its name, this carries ResourceProvider and keys the first ActiveKcalRepository
 * argument.
 */
class ServiceTypeToken : pa4<ResourceProvider>()

package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SPO2Repository

/**
 * Concrete subclass that fixes SPO2Repository as its runtime-visible type argument.
 */
class Spo2RepositoryTypeToken : BaseCollection<SPO2Repository>()

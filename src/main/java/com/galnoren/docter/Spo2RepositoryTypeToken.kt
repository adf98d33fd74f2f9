package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Spo2Repository

/**
 * Concrete subclass that fixes Spo2Repository as its runtime-visible type argument.
 */
class Spo2RepositoryTypeToken : BaseCollection<Spo2Repository>()

package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PhotoHelper

/**
 * Concrete subclass, so PhotoHelper survives erasure as the type argument.
 */
class PhotoHelperTypeToken : BaseCollection<PhotoHelper>()

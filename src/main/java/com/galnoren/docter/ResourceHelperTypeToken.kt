package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

/**
 * Has the same type argument as the per-consumer ResourceHelper tokens, but is a separate class.
 */
class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()

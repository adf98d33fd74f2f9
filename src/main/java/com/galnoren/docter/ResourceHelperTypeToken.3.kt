package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

/**
 * Fixes ResourceHelper as the supertype argument, which stays readable at runtime despite erasure.
 */
class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()

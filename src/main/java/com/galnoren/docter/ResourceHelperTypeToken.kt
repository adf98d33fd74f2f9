package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

/**
 * Has the same type argument as the per-consumer ResourceHelper tokens, but is a separate class.
 * Its instance supplies capturedType() for ActiveRepositoryCreator's ResourceHelper key.
 * Fixes ResourceHelper as the supertype argument, which stays readable at runtime despite erasure.
 */
class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()

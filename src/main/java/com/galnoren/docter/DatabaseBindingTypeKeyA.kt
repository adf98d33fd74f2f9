package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ResourceHelper

/**
 * Same type argument as AppComponentTypeKeyA: a ResourceHelper token.
 */
class DatabaseBindingTypeKeyA : AbstractTypeToken<ResourceHelper>()

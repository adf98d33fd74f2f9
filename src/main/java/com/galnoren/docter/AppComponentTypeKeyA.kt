package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ResourceHelper

/**
 * Same type argument as DatabaseBindingTypeKeyA: a ResourceHelper token.
 */
class AppComponentTypeKeyA : AbstractTypeToken<ResourceHelper>()

package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ResourceProvider

/**
 * Same type argument as DatabaseBindingTypeKeyA: a ResourceProvider token.
 */
class AppComponentTypeKeyA : AbstractTypeToken<ResourceProvider>()

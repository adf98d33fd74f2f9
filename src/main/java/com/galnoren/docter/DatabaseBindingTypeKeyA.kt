package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ResourceProvider

/**
 * Same type argument as AppComponentTypeKeyA: a ResourceProvider token.
 */
class DatabaseBindingTypeKeyA : AbstractTypeToken<ResourceProvider>()

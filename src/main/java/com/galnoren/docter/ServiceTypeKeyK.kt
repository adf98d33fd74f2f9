/*
 * Type key that captures ActiveRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.ActiveRepository
import unnamed.AbstractTypeToken

class ServiceTypeKeyK : AbstractTypeToken<ActiveRepository>()

/*
 * Type key that captures FatigueRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.FatigueRepository

class ServiceTypeKeyF : AbstractTypeToken<FatigueRepository>()

/*
 * Type key that captures EcgRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.EcgRepository

class ServiceTypeKeyO : AbstractTypeToken<EcgRepository>()

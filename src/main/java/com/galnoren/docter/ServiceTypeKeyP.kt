/*
 * Type key that captures UricAcidRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.UricAcidRepository

class ServiceTypeKeyP : AbstractTypeToken<UricAcidRepository>()

/*
 * Type key that captures CholesterolRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.CholesterolRepository

class ServiceTypeKeyA : AbstractTypeToken<CholesterolRepository>()

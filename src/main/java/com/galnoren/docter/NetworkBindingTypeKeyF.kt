/*
 * Type key supplying the MioRepository token for the sixth bundle argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MioRepository

class NetworkBindingTypeKeyF : AbstractTypeToken<MioRepository>()

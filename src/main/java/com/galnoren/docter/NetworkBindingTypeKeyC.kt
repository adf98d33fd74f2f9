/*
 * Type key supplying the PersonInfoRepository token for the third bundle argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.PersonInfoRepository

class NetworkBindingTypeKeyC : AbstractTypeToken<PersonInfoRepository>()

/*
 * Type key supplying the MainRepository token for the first bundle argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MainRepository

class NetworkBindingTypeKeyA : AbstractTypeToken<MainRepository>()

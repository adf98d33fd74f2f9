/*
 * Type key supplying the DeviceRepository token for the fourth bundle argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.DeviceRepository

class NetworkBindingTypeKeyD : AbstractTypeToken<DeviceRepository>()

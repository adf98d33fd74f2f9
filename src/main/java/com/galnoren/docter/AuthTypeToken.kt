/*
 * Fixes BloodSugarBleClient as type argument for AuthDefinition's singleton binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BloodSugarBleClient

class AuthTypeToken : BaseCollection<BloodSugarBleClient>()

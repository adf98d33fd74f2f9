package com.galnoren.docter

import unnamed.BloodSugarBleClient
import unnamed.pa4

/**
 * Keys the BloodSugarBleClient binding in AuthDefinition.
 */
class AuthTypeToken : pa4<BloodSugarBleClient>()

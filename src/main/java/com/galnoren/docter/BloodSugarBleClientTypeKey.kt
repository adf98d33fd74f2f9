/*
 * Type key BleComponentsDependencyProvider uses to resolve its BloodSugarBleClient argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BloodSugarBleClient

internal class BloodSugarBleClientTypeKey : AbstractTypeToken<BloodSugarBleClient>()

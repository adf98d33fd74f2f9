/*
 * Type key the fatigue and heart-health providers use for BleDataUtils.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BleDataUtils

internal class BleDataUtilsTypeKey : AbstractTypeToken<BleDataUtils>()

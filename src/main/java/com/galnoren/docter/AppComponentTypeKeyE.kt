/*
 * Type key supplying the BleDataUtils token for AppComponentBindingInitializer's fifth argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BleDataUtils

class AppComponentTypeKeyE : AbstractTypeToken<BleDataUtils>()

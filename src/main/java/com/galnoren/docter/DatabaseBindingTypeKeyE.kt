/*
 * Type key supplying the BleDataUtils token for DatabaseBindingInitializer's fifth argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BleDataUtils

class DatabaseBindingTypeKeyE : AbstractTypeToken<BleDataUtils>()

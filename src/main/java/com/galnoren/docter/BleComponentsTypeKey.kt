/*
 * Lets bleComponentsDeps key its singleton binding by the captured BleComponents type.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BleComponents

internal class BleComponentsTypeKey : AbstractTypeToken<BleComponents>()

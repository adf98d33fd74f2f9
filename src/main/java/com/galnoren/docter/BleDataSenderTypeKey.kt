/*
 * Keys the singleton binding that bleDataSenderDep registers for BleDataSender.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.BleDataSender

internal class BleDataSenderTypeKey : AbstractTypeToken<BleDataSender>()

/*
 * Fixes BleDataSender as BaseCollection's type argument for BleDataUtilsCreator's lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleDataSender

class BleDataSenderTypeToken : BaseCollection<BleDataSender>()

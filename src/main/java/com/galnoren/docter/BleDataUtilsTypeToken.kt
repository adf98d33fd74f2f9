/*
 * Fixes BleDataUtils as BaseCollection's type argument; BleDataUtilsBinding keys on it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleDataUtils

class BleDataUtilsTypeToken : BaseCollection<BleDataUtils>()

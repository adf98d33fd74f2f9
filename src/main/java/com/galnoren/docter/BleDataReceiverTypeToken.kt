package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleDataReceive

/**
 * Concrete subclass that keeps BleDataReceive as its generic type argument at runtime.
 */
class BleDataReceiverTypeToken : BaseCollection<BleDataReceive>()

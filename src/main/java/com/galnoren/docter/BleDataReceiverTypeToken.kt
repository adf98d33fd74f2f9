package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BleDataReceiver

/**
 * Concrete subclass that keeps BleDataReceiver as its generic type argument at runtime.
 */
class BleDataReceiverTypeToken : BaseCollection<BleDataReceiver>()

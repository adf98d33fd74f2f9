package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallConfig

/**
 * Type reference for the CallConfig handed to CallManager.create.
 */
class CallManagerDepConfigTypeRef : BaseCollection<CallConfig>()

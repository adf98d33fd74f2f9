/*
 * Captures CallManager as generic argument; its superType becomes the binding's token.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallManager

class CallManagerTypeRef : BaseCollection<CallManager>()

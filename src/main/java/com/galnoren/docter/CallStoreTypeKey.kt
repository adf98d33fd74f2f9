/*
 * Key supplying CallStore as the created type in CallStoreBinding's registration.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallStore

class CallStoreTypeKey() : BaseCollection<CallStore>()

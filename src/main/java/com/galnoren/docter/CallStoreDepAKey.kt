/*
 * Lookup key CallStoreFactory uses to resolve the CallRepository dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallRepository

class CallStoreDepAKey() : BaseCollection<CallRepository>()

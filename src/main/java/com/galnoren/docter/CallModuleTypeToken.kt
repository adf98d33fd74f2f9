/*
 * Carries CallModule as a supertype argument, for UnscopedCallModuleProvider's binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallModule

class CallModuleTypeToken : BaseCollection<CallModule>()

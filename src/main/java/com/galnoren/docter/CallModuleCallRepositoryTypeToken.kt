/*
 * Carries CallRepository as a generic supertype argument, for CallModuleInitializer's dependency
 * key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallRepository

class CallModuleCallRepositoryTypeToken : BaseCollection<CallRepository>()

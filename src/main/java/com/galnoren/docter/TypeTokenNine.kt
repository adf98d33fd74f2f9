/*
 * Carries ContextHolder; SingletonBindingFactoryNine builds its singleton binding key from it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ContextHolder

class TypeTokenNine : BaseCollection<ContextHolder>()

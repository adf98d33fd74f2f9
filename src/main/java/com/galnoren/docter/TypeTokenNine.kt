package com.galnoren.docter

import unnamed.ContextHolder
import unnamed.pa4

/**
 * Preserves ContextHolder through erasure for SingletonBindingFactoryNine's key.
 */
class TypeTokenNine : pa4<ContextHolder>()

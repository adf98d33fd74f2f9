package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

/**
 * Concrete subclass that keeps Context as its generic supertype argument at runtime.
 */
class ContextTypeToken : BaseCollection<Context>()

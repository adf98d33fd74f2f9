package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

/**
 * Carries android.content.Context through erasure so SingletonProviderNine can key its Context
 * lookup.
 * Concrete subclass that keeps Context as its generic supertype argument at runtime.
 */
class ContextTypeToken : BaseCollection<Context>()

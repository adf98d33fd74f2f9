package com.galnoren.docter

import android.content.Context
import unnamed.pa4

/**
 * Carries android.content.Context through erasure so SingletonProviderNine can key its Context
 * lookup.
 */
class ContextTypeToken : pa4<Context>()

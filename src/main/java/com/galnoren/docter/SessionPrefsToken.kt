package com.galnoren.docter

import unnamed.ResourceHelper
import unnamed.pa4

/**
 * Keys the ResourceHelper lookup in SessionModuleProvider, paired with ResourceHelper::class.java.
 */
class SessionPrefsToken : pa4<ResourceHelper>()

package com.galnoren.docter

import unnamed.ResourceHelper
import unnamed.pa4

/**
 * Keys the ResourceHelper lookup in AuthProvider, paired with ResourceHelper::class.java.
 */
class AuthPrefsToken : pa4<ResourceHelper>()

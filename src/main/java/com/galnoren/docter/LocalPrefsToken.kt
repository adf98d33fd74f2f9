package com.galnoren.docter

import unnamed.ResourceHelper
import unnamed.pa4

/**
 * Keys the ResourceHelper lookup in LocalDataProvider; it is a class of its own, apart from the
 * Session and Auth tokens.
 */
class LocalPrefsToken : pa4<ResourceHelper>()

package com.galnoren.docter

import unnamed.PreferenceStore
import unnamed.pa4

/**
 * Its type argument is PreferenceStore; it keys that lookup in AuthProvider.
 */
class AuthNetworkToken : pa4<PreferenceStore>()

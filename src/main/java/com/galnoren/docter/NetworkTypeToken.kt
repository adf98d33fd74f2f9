package com.galnoren.docter

import unnamed.PreferenceStore
import unnamed.pa4

/**
 * Typed to PreferenceStore, the type NetworkProvider builds from a Context.
 */
class NetworkTypeToken : pa4<PreferenceStore>()

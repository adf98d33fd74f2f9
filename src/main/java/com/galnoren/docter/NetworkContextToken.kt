package com.galnoren.docter

import android.content.Context
import unnamed.pa4

/**
 * Keys the Context lookup that NetworkProvider uses to build a PreferenceStore.
 */
class NetworkContextToken : pa4<Context>()

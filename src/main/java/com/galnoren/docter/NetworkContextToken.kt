/*
 * Fixes Context as type argument for NetworkProvider's Context lookup key.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

class NetworkContextToken : BaseCollection<Context>()

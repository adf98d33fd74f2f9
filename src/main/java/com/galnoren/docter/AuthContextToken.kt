/*
 * Fixes Context as type argument for AuthProvider's Context lookup key.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

class AuthContextToken : BaseCollection<Context>()

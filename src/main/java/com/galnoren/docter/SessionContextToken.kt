/*
 * Fixes Context as type argument for SessionModuleProvider's Context lookup key.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

class SessionContextToken : BaseCollection<Context>()

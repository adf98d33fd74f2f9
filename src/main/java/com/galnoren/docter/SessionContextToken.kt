package com.galnoren.docter

import android.content.Context
import unnamed.pa4

/**
 * Keys the Context that SessionModuleProvider passes to MicrolifeSync as its first argument.
 */
class SessionContextToken : pa4<Context>()

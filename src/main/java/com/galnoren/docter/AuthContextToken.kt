package com.galnoren.docter

import android.content.Context
import unnamed.pa4

/**
 * Keys the Context that AuthProvider passes first to BloodSugarBleClient.
 */
class AuthContextToken : pa4<Context>()

/*
 * Fixes ResourceHelper as type argument for AuthProvider's ResourceHelper lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class AuthPrefsToken : BaseCollection<ResourceHelper>()

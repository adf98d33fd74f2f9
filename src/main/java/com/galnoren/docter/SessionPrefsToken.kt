/*
 * Fixes ResourceHelper as type argument for SessionModuleProvider's ResourceHelper lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class SessionPrefsToken : BaseCollection<ResourceHelper>()

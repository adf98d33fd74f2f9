/*
 * Fixes ResourceHelper as type argument for LocalDataProvider's ResourceHelper lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class LocalPrefsToken : BaseCollection<ResourceHelper>()

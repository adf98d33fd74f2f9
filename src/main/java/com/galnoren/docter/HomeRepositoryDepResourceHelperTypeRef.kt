/*
 * Captures ResourceHelper, the first HomeRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class HomeRepositoryDepResourceHelperTypeRef : BaseCollection<ResourceHelper>()

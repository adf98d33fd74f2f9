/*
 * Captures ResourceHelper, the first DietRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class DietRepositoryDepResourceHelperTypeRef : BaseCollection<ResourceHelper>()

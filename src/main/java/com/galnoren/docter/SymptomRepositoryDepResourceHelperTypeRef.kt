/*
 * Captures ResourceHelper, the first SymptomRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class SymptomRepositoryDepResourceHelperTypeRef : BaseCollection<ResourceHelper>()

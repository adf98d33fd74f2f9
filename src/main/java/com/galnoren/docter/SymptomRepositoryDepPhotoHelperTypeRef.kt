/*
 * Captures PortraitPhotoHelper, the fifth SymptomRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PortraitPhotoHelper

class SymptomRepositoryDepPhotoHelperTypeRef : BaseCollection<PortraitPhotoHelper>()

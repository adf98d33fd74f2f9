/*
 * Captures PortraitPhotoHelper, the fourth DietRepository argument, for its scope lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PortraitPhotoHelper

class DietRepositoryDepPhotoHelperTypeRef : BaseCollection<PortraitPhotoHelper>()

/*
 * Fixes PortraitPhotoHelper as type argument, keying PhotoHelperBinding's singleton registration.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PortraitPhotoHelper

class PhotoHelperTypeToken : BaseCollection<PortraitPhotoHelper>()

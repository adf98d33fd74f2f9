/*
 * Carries PortraitPhotoHelper as a supertype argument, for PersonInfoRepositoryInitializer's photo
 * helper lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PortraitPhotoHelper

class PersonInfoRepositoryPortraitPhotoHelperTypeToken : BaseCollection<PortraitPhotoHelper>()

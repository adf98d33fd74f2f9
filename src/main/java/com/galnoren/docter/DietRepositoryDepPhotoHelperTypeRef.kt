package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PhotoHelper

/**
 * Type reference for DietRepository's PhotoHelper dependency, read through capturedType().
 */
class DietRepositoryDepPhotoHelperTypeRef : BaseCollection<PhotoHelper>()

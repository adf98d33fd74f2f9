/*
 * Carries ResourceHelper as a supertype argument, for WaterRepositoryInitializer's resource
 * lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class WaterRepositoryResourceHelperTypeToken : BaseCollection<ResourceHelper>()

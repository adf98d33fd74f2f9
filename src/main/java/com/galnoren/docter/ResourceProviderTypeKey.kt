package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ResourceHelper

/**
 * Key shared by the fatigue and heart-health providers for ResourceHelper.
 */
internal class ResourceProviderTypeKey : AbstractTypeToken<ResourceHelper>()

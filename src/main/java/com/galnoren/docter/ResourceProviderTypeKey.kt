package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ResourceProvider

/**
 * Key shared by the fatigue and heart-health providers for ResourceProvider.
 */
internal class ResourceProviderTypeKey : AbstractTypeToken<ResourceProvider>()

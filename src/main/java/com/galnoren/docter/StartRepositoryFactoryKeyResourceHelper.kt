/*
 * Supplies, through its superType, the ResourceHelper lookup key for
 * StartRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class StartRepositoryFactoryKeyResourceHelper : BaseCollection<ResourceHelper>()

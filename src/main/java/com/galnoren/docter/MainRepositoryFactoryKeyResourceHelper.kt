/*
 * Supplies, through its superType, the ResourceHelper lookup key for
 * MainRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class MainRepositoryFactoryKeyResourceHelper : BaseCollection<ResourceHelper>()

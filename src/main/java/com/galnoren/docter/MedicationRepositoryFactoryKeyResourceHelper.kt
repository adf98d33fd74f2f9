/*
 * Supplies, through its superType, the ResourceHelper lookup key for
 * MedicationRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class MedicationRepositoryFactoryKeyResourceHelper : BaseCollection<ResourceHelper>()

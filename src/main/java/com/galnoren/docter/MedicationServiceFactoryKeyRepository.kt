/*
 * Supplies, through its superType, the MedicationRepository lookup key for
 * MedicationServiceProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationRepository

class MedicationServiceFactoryKeyRepository : BaseCollection<MedicationRepository>()

/*
 * Supplies, through its superType, the MedicationRepository key that MedicationRepositoryProvider
 * binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationRepository

class MedicationRepositoryProviderKey : BaseCollection<MedicationRepository>()

/*
 * Supplies, through its superType, the MedicationService key that MedicationServiceProvider binds
 * under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationService

class MedicationServiceProviderKey : BaseCollection<MedicationService>()

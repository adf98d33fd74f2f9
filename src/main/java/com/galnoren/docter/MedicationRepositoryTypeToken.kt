/*
 * Records MedicationRepository in its generic supertype, and MedicationRepositoryFactoryCreator
 * keys its lookup with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationRepository

public class MedicationRepositoryTypeToken : BaseCollection<MedicationRepository>()

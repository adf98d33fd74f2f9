/*
 * Records MedicationRepository in its generic supertype, and MedicationRepositoryProviderCreator
 * keys its lookup with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationRepository

public class MedicationRepositoryNestedTypeToken : BaseCollection<MedicationRepository>()

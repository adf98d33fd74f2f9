/*
 * Records MedicationRepositoryFactory in its generic supertype, so the type survives erasure.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationRepositoryFactory

public class MedicationRepositoryFactoryTypeToken : BaseCollection<MedicationRepositoryFactory>()

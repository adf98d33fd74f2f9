/*
 * Records MedicationRepositoryProvider in its generic supertype, so the type survives erasure.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MedicationRepositoryProvider

public class MedicationRepositoryProviderTypeToken : BaseCollection<MedicationRepositoryProvider>()

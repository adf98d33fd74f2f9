/*
 * Key for the SymptomRepository that SymptomRecordsFactory passes to SymptomRecords.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomRecordsDepAKey() : BaseCollection<SymptomRepository>()

/*
 * Key supplying SymptomRecords as the created type in SymptomRecordsBinding.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRecords

class SymptomRecordsTypeKey() : BaseCollection<SymptomRecords>()

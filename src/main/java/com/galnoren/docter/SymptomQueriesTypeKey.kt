/*
 * Key supplying SymptomQueries as the created type in SymptomQueriesBinding.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomQueries

class SymptomQueriesTypeKey() : BaseCollection<SymptomQueries>()

/*
 * Key for the SymptomRepository that SymptomQueriesFactory passes to SymptomQueries.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomQueriesDepAKey() : BaseCollection<SymptomRepository>()

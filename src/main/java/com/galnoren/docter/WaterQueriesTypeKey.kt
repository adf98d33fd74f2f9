/*
 * Key whose type argument is WaterQueries, the type WaterQueriesFactory builds.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.WaterQueries

class WaterQueriesTypeKey() : BaseCollection<WaterQueries>()

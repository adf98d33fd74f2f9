/*
 * Key for the WaterRepository that WaterQueriesFactory resolves for WaterQueries.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.WaterRepository

class WaterQueriesDepAKey() : BaseCollection<WaterRepository>()

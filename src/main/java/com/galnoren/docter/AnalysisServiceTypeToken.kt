/*
 * Subclass fixing AnalysisService as BaseCollection's type argument; BleDataUtilsCreator reads it.
 */
package com.galnoren.docter

import unnamed.AnalysisService
import unnamed.BaseCollection

class AnalysisServiceTypeToken : BaseCollection<AnalysisService>()

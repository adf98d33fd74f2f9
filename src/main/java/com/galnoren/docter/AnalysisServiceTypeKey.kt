/*
 * Serves as the typeToken lookup key for AnalysisService bindings.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.AnalysisService

internal class AnalysisServiceTypeKey : AbstractTypeToken<AnalysisService>()

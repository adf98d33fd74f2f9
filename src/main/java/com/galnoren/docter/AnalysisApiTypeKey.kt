package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.AnalysisApi

/**
 * An empty subclass fixes AnalysisApi as the captured type argument.
 */
internal class AnalysisApiTypeKey : AbstractTypeToken<AnalysisApi>()

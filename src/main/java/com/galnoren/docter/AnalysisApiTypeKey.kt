package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.NetworkConnectionInterceptor

/**
 * An empty subclass fixes NetworkConnectionInterceptor as the captured type argument.
 */
internal class AnalysisApiTypeKey : AbstractTypeToken<NetworkConnectionInterceptor>()

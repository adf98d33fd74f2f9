package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.NetworkConnectionInterceptor
import unnamed.AnalysisService
import unnamed.DependencyScope
import unnamed.TypeTokenWrapper

internal object AnalysisServiceDependencyProvider : (DependencyScope<*>) -> AnalysisService {

    /**
     * Uses the AnalysisService companion factory with a named argument, so parameter position does
     * not matter here.
     */
    override fun invoke(scope: DependencyScope<*>): AnalysisService = AnalysisService(
        networkConnectionInterceptor = scope.Instance(TypeTokenWrapper(typeToken(AnalysisApiTypeKey().superType), NetworkConnectionInterceptor::class.java), null)
    )
}

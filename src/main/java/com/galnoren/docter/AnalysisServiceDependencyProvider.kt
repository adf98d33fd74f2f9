package com.galnoren.docter

import unnamed.AnalysisApi
import unnamed.AnalysisService
import unnamed.DependencyScope
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

internal object AnalysisServiceDependencyProvider : (DependencyScope<*>) -> AnalysisService {

    /**
     * Uses the AnalysisService.create factory with a named argument, so parameter position does
     * not matter here.
     */
    override fun invoke(scope: DependencyScope<*>): AnalysisService = AnalysisService.create(
        analysisApiClient = scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(AnalysisApiTypeKey().genericType()), AnalysisApi::class.java), null)
    )
}

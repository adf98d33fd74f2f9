package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.AnalysisService
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun DI.Builder.analysisServiceDep(): DIBinding<*, *, AnalysisService> = SingletonBinding(
    scope = this.scope,
    contextType = this.contextType,
    explicitContext = this.explicitContext,
    createdType = TypeTokenWrapper(typeToken(AnalysisServiceTypeKey().superType), AnalysisService::class.java),
    refMaker = null,
    sync = true,
    creator = AnalysisServiceDependencyProvider
)

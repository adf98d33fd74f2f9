package com.galnoren.docter

import unnamed.AnalysisService
import unnamed.Binding
import unnamed.BindingDsl
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun BindingDsl.Full.analysisServiceDep(): Binding<*, *, AnalysisService> = SingletonBinding(
    registry = this.registry(),
    scopeName = this.scopeName(),
    overrideTypeRules = this.overrideTypeRules(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(AnalysisServiceTypeKey().genericType()), AnalysisService::class.java),
    initMethod = null,
    eager = true,
    dependencyProvider = AnalysisServiceDependencyProvider
)

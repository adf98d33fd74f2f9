package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDsl
import unnamed.FatigueRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun BindingDsl.Full.fatigueRepoDep(): Binding<*, *, FatigueRepository> = SingletonBinding(
    registry = this.registry(),
    scopeName = this.scopeName(),
    overrideTypeRules = this.overrideTypeRules(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(FatigueRepositoryTypeKey().genericType()), FatigueRepository::class.java),
    initMethod = null,
    eager = true,
    dependencyProvider = FatigueRepositoryDependencyProvider
)

package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDsl
import unnamed.HeartHealthRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun BindingDsl.Full.heartHealthRepoDep(): Binding<*, *, HeartHealthRepository> = SingletonBinding(
    registry = this.registry(),
    scopeName = this.scopeName(),
    overrideTypeRules = this.overrideTypeRules(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(HeartHealthRepositoryTypeKey().genericType()), HeartHealthRepository::class.java),
    initMethod = null,
    eager = true,
    dependencyProvider = HeartHealthDependencyProvider
)

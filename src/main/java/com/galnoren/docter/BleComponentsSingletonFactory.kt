package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.Binding
import unnamed.BleComponents
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun BindingDsl.Full.bleComponentsDeps(): Binding<*, *, BleComponents> = SingletonBinding(
    registry = this.registry(),
    scopeName = this.scopeName(),
    overrideTypeRules = this.overrideTypeRules(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(BleComponentsTypeKey().genericType()), BleComponents::class.java),
    initMethod = null,
    eager = true,
    dependencyProvider = BleComponentsDependencyProvider
)

package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDsl
import unnamed.BleDataSender
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun BindingDsl.Full.bleDataSenderDep(): Binding<*, *, BleDataSender> = SingletonBinding(
    registry = this.registry(),
    scopeName = this.scopeName(),
    overrideTypeRules = this.overrideTypeRules(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(BleDataSenderTypeKey().genericType()), BleDataSender::class.java),
    initMethod = null,
    eager = true,
    dependencyProvider = BleDataSenderDependencyProvider
)

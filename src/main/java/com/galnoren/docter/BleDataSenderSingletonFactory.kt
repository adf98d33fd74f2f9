package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.BleDataSender
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun DI.Builder.bleDataSenderDep(): DIBinding<*, *, BleDataSender> = SingletonBinding(
    scope = this.scope,
    contextType = this.contextType,
    explicitContext = this.explicitContext,
    createdType = TypeTokenWrapper(typeToken(BleDataSenderTypeKey().superType), BleDataSender::class.java),
    refMaker = null,
    sync = true,
    creator = BleDataSenderDependencyProvider
)

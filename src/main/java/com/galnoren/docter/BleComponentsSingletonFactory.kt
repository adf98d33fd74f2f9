package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.BleComponents
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun DI.Builder.bleComponentsDeps(): DIBinding<*, *, BleComponents> = SingletonBinding(
    scope = this.scope,
    contextType = this.contextType,
    explicitContext = this.explicitContext,
    createdType = TypeTokenWrapper(typeToken(BleComponentsTypeKey().superType), BleComponents::class.java),
    refMaker = null,
    sync = true,
    creator = BleComponentsDependencyProvider
)

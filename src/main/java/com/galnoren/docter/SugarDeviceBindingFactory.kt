package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.ScopedBinding
import unnamed.SugarDeviceComponents
import unnamed.TypeTokenWrapper

/** Factory method for creating binding of repositories for Sugar */
fun DI.Builder.sugarDeviceDeps(): DIBinding<*, *, SugarDeviceComponents> = Provider(
    contextType = this.contextType,
    createdType = TypeTokenWrapper(typeToken(SugarDeviceComponentsTypeKey().superType), SugarDeviceComponents::class.java),
    creator = SugarDeviceDependencyProvider
)

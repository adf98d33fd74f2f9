package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDsl
import unnamed.ScopedBinding
import unnamed.SugarDeviceComponents
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating binding of repositories for Sugar */
fun BindingDsl.Full.sugarDeviceDeps(): Binding<*, *, SugarDeviceComponents> = ScopedBinding(
    scopeName = this.scopeName(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(SugarDeviceComponentsTypeKey().genericType()), SugarDeviceComponents::class.java),
    dependencyProvider = SugarDeviceDependencyProvider
)

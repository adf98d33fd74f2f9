/*
 * Creates a VitalsViewModelFactory with no arguments. The scope parameter, required by the
 * Function1 override, is never read.
 */
package com.galnoren.docter

import unnamed.Scope
import unnamed.TypeInput
import unnamed.VitalsViewModelFactory

object VitalsViewModelFactoryInitializer : TypeInput<VitalsViewModelFactory>(1), Function1<Scope<out Any>, VitalsViewModelFactory> {

    override fun invoke(scope: Scope<out Any>): VitalsViewModelFactory {
        return VitalsViewModelFactory()
    }
}

/*
 * Builds a SugarDeviceComponents from a SugarAnalysisRepository and a DeviceRepository resolved
 * from the scope.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.DependencyScope
import unnamed.DeviceRepository
import unnamed.SugarAnalysisRepository
import unnamed.SugarDeviceComponents
import unnamed.TypeTokenWrapper

internal object SugarDeviceDependencyProvider : (DependencyScope<*>) -> SugarDeviceComponents {

    /**
     * sugarDeviceDeps binds this through a Provider, so each retrieval repeats both lookups; the
     * arguments are positional, with the analysis repository first.
     */
    override fun invoke(scope: DependencyScope<*>): SugarDeviceComponents = SugarDeviceComponents(
        scope.Instance(TypeTokenWrapper(typeToken(SugarAnalysisRepositoryTypeKey().superType), SugarAnalysisRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(DeviceRepositoryTypeKey().superType), DeviceRepository::class.java), null)
    )
}

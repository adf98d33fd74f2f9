package com.galnoren.docter

import unnamed.DependencyScope
import unnamed.DeviceRepository
import unnamed.SugarAnalysisRepository
import unnamed.SugarDeviceComponents
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

internal object SugarDeviceDependencyProvider : (DependencyScope<*>) -> SugarDeviceComponents {

    /**
     * Arguments are passed by position: the sugar-analysis repository comes first and the device
     * repository second. Keep this order in step with SugarDeviceComponents.
     */
    override fun invoke(scope: DependencyScope<*>): SugarDeviceComponents = SugarDeviceComponents(
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(SugarAnalysisRepositoryTypeKey().genericType()), SugarAnalysisRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(DeviceRepositoryTypeKey().genericType()), DeviceRepository::class.java), null)
    )
}

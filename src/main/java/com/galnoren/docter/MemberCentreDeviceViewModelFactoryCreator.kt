package com.galnoren.docter

import unnamed.DeviceRepository
import unnamed.DIContext
import unnamed.MemberCentreDeviceViewModelFactory
import unnamed.MemberCentreRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Two lookups in the order written: MemberCentreRepository into repo, then DeviceRepository into
 * deviceRepo. If the first lookup throws, the second is skipped.
 */
object MemberCentreDeviceViewModelFactoryCreator : (DIContext<*>) -> MemberCentreDeviceViewModelFactory {

    override fun invoke(provider: DIContext<*>): MemberCentreDeviceViewModelFactory {
        return MemberCentreDeviceViewModelFactory(
            repo = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(MemberCentreViewModelRepositoryTypeToken().type()),
                    MemberCentreRepository::class.java
                ),
                null
            ),
            deviceRepo = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(MemberCentreViewModelDeviceRepositoryTypeToken().type()),
                    DeviceRepository::class.java
                ),
                null
            )
        )
    }
}

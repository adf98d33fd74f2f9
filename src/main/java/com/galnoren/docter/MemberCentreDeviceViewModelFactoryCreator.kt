/*
 * Builds a MemberCentreDeviceViewModelFactory from two repositories resolved through the DI
 * provider, for MemberCentreDeviceViewModelFactoryBinding's ProviderBinding. Each lookup turns a
 * token subclass's superType into a Kodein type token via typeToken and wraps it with the raw
 * class before calling provider.Instance.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.DeviceRepository
import unnamed.MemberCentreDeviceViewModelFactory
import unnamed.MemberCentreRepository
import unnamed.TypeTokenWrapper

/**
 * Two lookups in the order written: MemberCentreRepository into memberCentreRepository, then DeviceRepository into
 * deviceRepository. If the first lookup throws, the second is skipped.
 */
object MemberCentreDeviceViewModelFactoryCreator : (NoArgBindingDI<*>) -> MemberCentreDeviceViewModelFactory {

    /**
     * The constructor runs only after both lookups return; parameters are matched by name, so
     * renaming one in the factory breaks this call at compile time.
     */
    override fun invoke(provider: NoArgBindingDI<*>): MemberCentreDeviceViewModelFactory {
        return MemberCentreDeviceViewModelFactory(
            memberCentreRepository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(MemberCentreViewModelRepositoryTypeToken().superType),
                    MemberCentreRepository::class.java
                ),
                null
            ),
            deviceRepository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(MemberCentreViewModelDeviceRepositoryTypeToken().superType),
                    DeviceRepository::class.java
                ),
                null
            )
        )
    }
}

package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.MemberCentreDeviceViewModelFactory
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Provider binding. Unlike the repository bindings, it passes no scope or source tag, only the
 * builder's context type.
 */
class MemberCentreDeviceViewModelFactoryBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, MemberCentreDeviceViewModelFactory> {

    override fun invoke(): Binding<*, *, MemberCentreDeviceViewModelFactory> {
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                TypeTokenFactory.of(MemberCentreDeviceViewModelFactoryTypeToken().type()),
                MemberCentreDeviceViewModelFactory::class.java
            ),
            MemberCentreDeviceViewModelFactoryCreator
        )
    }
}

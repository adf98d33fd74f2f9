/*
 * Registers MemberCentreDeviceViewModelFactory as a ProviderBinding keyed by
 * MemberCentreDeviceViewModelFactoryTypeToken and created through
 * MemberCentreDeviceViewModelFactoryCreator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MemberCentreDeviceViewModelFactory
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper

class MemberCentreDeviceViewModelFactoryBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, MemberCentreDeviceViewModelFactory> {

    override fun invoke(): DIBinding<*, *, MemberCentreDeviceViewModelFactory> {
        // The wrapper pairs the token made from the subclass's superType with the raw Java class;
        // of the builder's settings, only contextType is passed.
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                typeToken(MemberCentreDeviceViewModelFactoryTypeToken().superType),
                MemberCentreDeviceViewModelFactory::class.java
            ),
            MemberCentreDeviceViewModelFactoryCreator
        )
    }
}

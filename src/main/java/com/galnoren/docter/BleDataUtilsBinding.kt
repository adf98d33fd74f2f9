package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.BleDataUtils

/**
 * Provider binding for BleDataUtils. Like the view-model factory bindings, it takes only the
 * builder's context type.
 */
class BleDataUtilsBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, BleDataUtils> {

    override fun invoke(): Binding<*, *, BleDataUtils> {
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                TypeTokenFactory.of(BleDataUtilsTypeToken().type()),
                BleDataUtils::class.java
            ),
            BleDataUtilsCreator
        )
    }
}

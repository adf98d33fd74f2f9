/*
 * Wraps BleDataUtils into a ProviderBinding for the DI builder, keyed by BleDataUtilsTypeToken and
 * built through BleDataUtilsCreator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper
import unnamed.BleDataUtils

class BleDataUtilsBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, BleDataUtils> {

    override fun invoke(): DIBinding<*, *, BleDataUtils> {
        // A new binding object is made on every invoke.
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                typeToken(BleDataUtilsTypeToken().superType),
                BleDataUtils::class.java
            ),
            BleDataUtilsCreator
        )
    }
}

/*
 * Creates a BleDataSender from the Context found in the scope.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.BleDataSender
import unnamed.DependencyScope
import unnamed.TypeTokenWrapper

internal object BleDataSenderDependencyProvider : (DependencyScope<*>) -> BleDataSender {

    /**
     * The named context argument keeps this call valid if the constructor's parameters are
     * reordered.
     */
    override fun invoke(scope: DependencyScope<*>): BleDataSender = BleDataSender(
        context = scope.Instance(TypeTokenWrapper(typeToken(ContextTypeKey().superType), Context::class.java), null)
    )
}

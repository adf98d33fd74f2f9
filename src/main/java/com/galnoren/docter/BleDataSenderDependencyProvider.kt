package com.galnoren.docter

import android.content.Context
import unnamed.BleDataSender
import unnamed.DependencyScope
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

internal object BleDataSenderDependencyProvider : (DependencyScope<*>) -> BleDataSender {

    /**
     * The named context argument keeps this call independent of parameter position.
     */
    override fun invoke(scope: DependencyScope<*>): BleDataSender = BleDataSender(
        context = scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ContextTypeKey().genericType()), Context::class.java), null)
    )
}

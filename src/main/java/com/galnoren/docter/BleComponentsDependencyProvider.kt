package com.galnoren.docter

import android.content.Context
import unnamed.BleComponents
import unnamed.BloodSugarBleClient
import unnamed.ConfigStore
import unnamed.DependencyScope
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

internal object BleComponentsDependencyProvider : (DependencyScope<*>) -> BleComponents {

    /**
     * Arguments are passed by position in this order: Context, config store, BLE client.
     * bleComponentsDeps registers this with eager = true, so all three must already be bound when
     * that singleton is built.
     */
    override fun invoke(scope: DependencyScope<*>): BleComponents = BleComponents(
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ContextTypeKey().genericType()), Context::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ConfigStoreTypeKey().genericType()), ConfigStore::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(BloodSugarBleClientTypeKey().genericType()), BloodSugarBleClient::class.java), null)
    )
}

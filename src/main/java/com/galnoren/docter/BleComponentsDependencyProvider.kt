/*
 * Builds a BleComponents by resolving a Context, a ConfigStore and a BloodSugarBleClient from the
 * given scope, each looked up by a type key's superType.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.BleComponents
import unnamed.BloodSugarBleClient
import unnamed.ConfigStore
import unnamed.DependencyScope
import unnamed.TypeTokenWrapper

internal object BleComponentsDependencyProvider : (DependencyScope<*>) -> BleComponents {

    /**
     * Arguments are positional, so their order must match the BleComponents constructor.
     */
    override fun invoke(scope: DependencyScope<*>): BleComponents = BleComponents(
        scope.Instance(TypeTokenWrapper(typeToken(ContextTypeKey().superType), Context::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ConfigStoreTypeKey().superType), ConfigStore::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(BloodSugarBleClientTypeKey().superType), BloodSugarBleClient::class.java), null)
    )
}

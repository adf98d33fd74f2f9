/*
 * Type key BleComponentsDependencyProvider uses to resolve its ConfigStore argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ConfigStore

internal class ConfigStoreTypeKey : AbstractTypeToken<ConfigStore>()

/*
 * Type key for Context, resolved by the BLE components and data sender providers.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.AbstractTypeToken

internal class ContextTypeKey : AbstractTypeToken<Context>()

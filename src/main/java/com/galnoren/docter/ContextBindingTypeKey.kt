/*
 * Type key supplying the Android Context token that ContextBindingInitializer looks up.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.AbstractTypeToken

class ContextBindingTypeKey : AbstractTypeToken<Context>()

/*
 * Type key supplying the PreferenceStore token for AppComponentBindingInitializer's second
 * argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.PreferenceStore

class AppComponentTypeKeyB : AbstractTypeToken<PreferenceStore>()

/*
 * Type key supplying the PreferenceStore token for DatabaseBindingInitializer's second argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.PreferenceStore

class DatabaseBindingTypeKeyB : AbstractTypeToken<PreferenceStore>()

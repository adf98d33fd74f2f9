/*
 * Type key for PreferenceStore, resolved by the fatigue and heart-health providers.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.PreferenceStore

internal class PreferenceStoreTypeKey : AbstractTypeToken<PreferenceStore>()

/*
 * Key for TysonbioRepository's third constructor argument, the BloodSugarBleClient dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BloodSugarBleClient

class TysonbioRepositoryDepCKey() : BaseCollection<BloodSugarBleClient>()

/*
 * Key for TysonbioRepository's first constructor argument, the ResourceHelper dependency.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class TysonbioRepositoryDepAKey() : BaseCollection<ResourceHelper>()

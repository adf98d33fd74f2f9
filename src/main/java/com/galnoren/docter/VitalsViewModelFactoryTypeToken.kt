/*
 * Carries VitalsViewModelFactory as a supertype argument, for
 * UnscopedVitalsViewModelFactoryProvider's binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.VitalsViewModelFactory

class VitalsViewModelFactoryTypeToken : BaseCollection<VitalsViewModelFactory>()

/*
 * Carries DietViewModelFactory as a supertype argument, for UnscopedDietViewModelFactoryProvider's
 * binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DietViewModelFactory

class DietViewModelFactoryTypeToken : BaseCollection<DietViewModelFactory>()

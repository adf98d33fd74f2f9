/*
 * Carries DietModule as a supertype argument, and UnscopedDietModuleProvider builds its binding
 * key from it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DietModule

class DietModuleTypeToken : BaseCollection<DietModule>()

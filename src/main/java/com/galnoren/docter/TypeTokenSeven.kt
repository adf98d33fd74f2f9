/*
 * Carries ActiveKcalViewModelFactory; BindingFactorySeven builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.ActiveKcalViewModelFactory
import unnamed.BaseCollection

class TypeTokenSeven : BaseCollection<ActiveKcalViewModelFactory>()

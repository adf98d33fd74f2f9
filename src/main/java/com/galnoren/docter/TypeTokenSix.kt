/*
 * Carries StartViewModelFactory; BindingFactorySix builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StartViewModelFactory

class TypeTokenSix : BaseCollection<StartViewModelFactory>()

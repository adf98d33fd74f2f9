/*
 * Carries StressViewModelFactory; BindingFactoryFour builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StressViewModelFactory

class TypeTokenFour : BaseCollection<StressViewModelFactory>()

/*
 * Carries SymptomViewModelFactory2; BindingFactoryThree builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomViewModelFactory2

class TypeTokenThree : BaseCollection<SymptomViewModelFactory2>()

/*
 * Carries SleepViewModelFactory; BindingFactoryTwo builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SleepViewModelFactory

class TypeTokenTwo : BaseCollection<SleepViewModelFactory>()

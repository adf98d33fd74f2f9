/*
 * Carries ViewModelFactory; BindingFactoryOne builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ViewModelFactory

class TypeTokenOne : BaseCollection<ViewModelFactory>()

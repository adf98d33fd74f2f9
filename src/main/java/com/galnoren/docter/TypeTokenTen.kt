/*
 * Carries PersonInfoViewModelFactory; BindingFactoryTen builds its binding key from this type.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PersonInfoViewModelFactory

class TypeTokenTen : BaseCollection<PersonInfoViewModelFactory>()

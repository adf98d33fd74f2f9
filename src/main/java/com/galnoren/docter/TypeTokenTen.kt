package com.galnoren.docter

import unnamed.PersonInfoViewModelFactory
import unnamed.pa4

/**
 * Preserves PersonInfoViewModelFactory through erasure for BindingFactoryTen's key.
 */
class TypeTokenTen : pa4<PersonInfoViewModelFactory>()

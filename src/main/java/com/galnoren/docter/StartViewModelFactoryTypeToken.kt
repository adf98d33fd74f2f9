/*
 * Fixes the generic type to StartViewModelFactory, for use as a type token.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StartViewModelFactory

class StartViewModelFactoryTypeToken : BaseCollection<StartViewModelFactory>()

/*
 * Fixes CholesterolViewModelFactory as type argument for CholesterolViewModelFactoryBinding's key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CholesterolViewModelFactory

class CholesterolViewModelFactoryTypeToken : BaseCollection<CholesterolViewModelFactory>()

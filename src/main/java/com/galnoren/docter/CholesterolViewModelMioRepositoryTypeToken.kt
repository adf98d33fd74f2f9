/*
 * Fixes MioRepository as the type argument for the cholesterol factory's lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MioRepository

class CholesterolViewModelMioRepositoryTypeToken : BaseCollection<MioRepository>()

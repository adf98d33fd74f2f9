/*
 * Carries MioRepository as a supertype argument, and ScopedMioRepositoryProvider keys its binding
 * with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MioRepository

class MioRepositoryTypeToken : BaseCollection<MioRepository>()

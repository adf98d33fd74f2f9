/*
 * Carries ActiveKcalRepository; SingletonBindingFactoryFive builds its singleton binding key from
 * it.
 */
package com.galnoren.docter

import unnamed.ActiveKcalRepository
import unnamed.BaseCollection

class TypeTokenFive : BaseCollection<ActiveKcalRepository>()

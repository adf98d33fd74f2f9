/*
 * Concrete subclass whose declared generic supertype records ActiveRepositoryFactory for
 * reflection.
 */
package com.galnoren.docter

import unnamed.ActiveRepositoryFactory
import unnamed.BaseCollection

public class ActiveRepositoryFactoryTypeToken : BaseCollection<ActiveRepositoryFactory>()

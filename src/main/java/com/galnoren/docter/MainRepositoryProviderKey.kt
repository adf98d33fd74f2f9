/*
 * Supplies, through its superType, the MainRepository key that MainRepositoryProvider binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MainRepository

class MainRepositoryProviderKey : BaseCollection<MainRepository>()

/*
 * Supplies, through its superType, the StartRepository key that StartRepositoryProvider binds
 * under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StartRepository

class StartRepositoryProviderKey : BaseCollection<StartRepository>()

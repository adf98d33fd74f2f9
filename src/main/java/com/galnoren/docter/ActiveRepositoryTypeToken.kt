/*
 * Records ActiveRepository in its generic supertype and keys the scoped ActiveRepository
 * singleton.
 */
package com.galnoren.docter

import unnamed.ActiveRepository
import unnamed.BaseCollection

public class ActiveRepositoryTypeToken : BaseCollection<ActiveRepository>()

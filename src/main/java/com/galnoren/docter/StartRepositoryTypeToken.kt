/*
 * Records StartRepository in its generic supertype, and StartRepositoryFactoryCreator keys its
 * lookup with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StartRepository

public class StartRepositoryTypeToken : BaseCollection<StartRepository>()

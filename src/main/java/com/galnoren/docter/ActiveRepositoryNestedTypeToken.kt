/*
 * Records ActiveRepository in its generic supertype, which ActiveRepositoryFactoryCreator reads
 * for its lookup.
 */
package com.galnoren.docter

import unnamed.ActiveRepository
import unnamed.BaseCollection

public class ActiveRepositoryNestedTypeToken : BaseCollection<ActiveRepository>()

/*
 * Records FatigueRepository in its generic supertype, and FatigueRepositoryFactoryCreator keys its
 * lookup with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.FatigueRepository

public class FatigueRepositoryTypeToken : BaseCollection<FatigueRepository>()

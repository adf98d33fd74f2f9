/*
 * Records FatigueRepositoryFactory in its generic supertype, so the type survives erasure.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.FatigueRepositoryFactory

public class FatigueRepositoryFactoryTypeToken : BaseCollection<FatigueRepositoryFactory>()

/*
 * Records BloodSugarRepositoryFactory in its generic supertype, so the type survives erasure.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BloodSugarRepositoryFactory

public class BloodSugarRepositoryFactoryTypeToken : BaseCollection<BloodSugarRepositoryFactory>()

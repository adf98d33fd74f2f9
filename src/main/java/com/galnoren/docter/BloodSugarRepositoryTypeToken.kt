/*
 * Records BloodSugarRepository in its generic supertype, and BloodSugarRepositoryFactoryCreator
 * keys its lookup with it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BloodSugarRepository

public class BloodSugarRepositoryTypeToken : BaseCollection<BloodSugarRepository>()

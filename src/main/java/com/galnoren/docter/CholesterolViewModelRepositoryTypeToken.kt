/*
 * Fixes CholesterolRepository as type argument for CholesterolViewModelFactoryCreator's repository
 * lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CholesterolRepository

class CholesterolViewModelRepositoryTypeToken : BaseCollection<CholesterolRepository>()

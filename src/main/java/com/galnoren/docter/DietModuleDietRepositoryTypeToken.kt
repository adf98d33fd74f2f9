/*
 * Carries DietRepository as a supertype argument, for DietModuleInitializer's dependency lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.DietRepository

class DietModuleDietRepositoryTypeToken : BaseCollection<DietRepository>()

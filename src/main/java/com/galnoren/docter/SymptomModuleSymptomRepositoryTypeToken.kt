/*
 * Carries SymptomRepository as a supertype argument, for SymptomModuleInitializer's dependency
 * lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class SymptomModuleSymptomRepositoryTypeToken : BaseCollection<SymptomRepository>()

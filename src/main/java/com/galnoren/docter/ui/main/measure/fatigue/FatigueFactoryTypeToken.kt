package com.galnoren.docter.ui.main.measure.fatigue

import unnamed.BaseCollection
import unnamed.FatigueRepositoryFactory

/**
 * Its superType carries FatigueRepositoryFactory as a type argument for the DI lookup.
 */
class FatigueFactoryTypeToken: BaseCollection<FatigueRepositoryFactory>()
